/*
 * Keeps the movie table in step with the data manager. On init and on every added, edited,
 * deleted, loaded or new-list event, it passes the manager's full movie list to the view. User
 * actions from the view go out through the app factory: edit opens the dialog, delete removes the
 * movie from the data manager, and a selection is published as an event. Event handlers can fire
 * as soon as the constructor runs, so init must set the view before any of those events arrive.
 */
package de.pelvidex.moviemanager.gui.movielist;

import de.pelvidex.moviemanager.App;
import de.pelvidex.moviemanager.datamodel.Movie;
import de.pelvidex.moviemanager.events.MovieAddedEvent;
import de.pelvidex.moviemanager.events.MovieDeletedEvent;
import de.pelvidex.moviemanager.events.MovieEditedEvent;
import de.pelvidex.moviemanager.events.MovieSelectedEvent;
import de.pelvidex.moviemanager.events.MoviesLoadedEvent;
import de.pelvidex.moviemanager.events.NewMovieListCreatedEvent;

import org.bushe.swing.event.EventBus;
import org.bushe.swing.event.annotation.AnnotationProcessor;
import org.bushe.swing.event.annotation.EventSubscriber;

public class MovieListPresenterImpl implements MovieListView.Presenter {

    /**
     * Referenz auf die View.
     */
    private MovieListView view;


    /**
     * Registriert die Event-Subscriber dieses Presenters beim EventBus.
     */
    public MovieListPresenterImpl() {
        // Registers every @EventSubscriber method below with the EventBus as soon as the presenter
        // exists.
        AnnotationProcessor.process(this);
    }

    @Override
    public void init(MovieListView view) {
        this.view = view;
        // Fills the table right away instead of waiting for the first event.
        transferMoviesToView();
    }

    @Override
    public void triggerEditMovie(Movie movie) {
        App.getAppFactory().getDialogManager().openEditMovieDialog(movie);
    }

    @Override
    public void triggerDeleteMovie(Movie movie) {
        // The view is not updated here; the table is only refreshed when a MovieDeletedEvent
        // reaches onMovieDeletedEvent.
        App.getAppFactory().getMovieDataManager().removeMovie(movie);
    }

    @Override
    public void selectMovie(Movie movie) {
        // The movie is null when the table selection is cleared, and subscribers receive that
        // null.
        EventBus.publish(new MovieSelectedEvent(movie));
    }

    @EventSubscriber
    public void onMovieAddedEvent(MovieAddedEvent event) {
        transferMoviesToView();
    }

    @EventSubscriber
    public void onMovieEditedEvent(MovieEditedEvent event) {
        transferMoviesToView();
    }

    @EventSubscriber
    public void onMoviesLoadedEvent(MoviesLoadedEvent event) {
        transferMoviesToView();
    }

    @EventSubscriber
    public void onNewMovieListCreatedEvent(NewMovieListCreatedEvent event) {
        transferMoviesToView();
    }

    @EventSubscriber
    public void onMovieDeletedEvent(MovieDeletedEvent event) {
        transferMoviesToView();
    }

    /**
     * Übergibt die Filme an die View.
     */
    private void transferMoviesToView() {
        // This relies on init having run, since view is null until then.
        view.setMovies(App.getAppFactory().getMovieDataManager().getMovies());
    }
}
