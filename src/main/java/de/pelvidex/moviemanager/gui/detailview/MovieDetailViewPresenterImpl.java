/*
 * Keeps the detail view in step with the EventBus. A selection event stores its movie and shows
 * it. An edit event refreshes the view only when it refers to that same object, compared by
 * reference, not by equals. The constructor registers the annotated subscriber methods before init
 * has run, so an event arriving in between would find view still null.
 */
package de.pelvidex.moviemanager.gui.detailview;

import de.pelvidex.moviemanager.datamodel.Movie;
import de.pelvidex.moviemanager.events.MovieEditedEvent;
import de.pelvidex.moviemanager.events.MovieSelectedEvent;

import org.bushe.swing.event.annotation.AnnotationProcessor;
import org.bushe.swing.event.annotation.EventSubscriber;

public class MovieDetailViewPresenterImpl implements MovieDetailView.Presenter
{
	private MovieDetailView view;
	private Movie movie;

	public MovieDetailViewPresenterImpl()
	{
		AnnotationProcessor.process(this);
	}

	@Override
	public void init(MovieDetailView view)
	{
		this.view = view;
	}

	@EventSubscriber
	public void onMovieSelectedEvent(MovieSelectedEvent event)
	{
		movie = event.getMovie();
		view.setMovie(movie);
	}

	@EventSubscriber
	public void onMovieEditedEvent(MovieEditedEvent event)
	{
		if (movie == event.getMovie())
		{
			view.setMovie(movie);
		}
	}
}
