/*
 * Drives the movie menu. It keeps the movie from the latest MovieSelectedEvent and enables the
 * edit and delete items only while that movie is non-null. It then opens an edit dialog for that
 * movie, opens an empty dialog for a new one, or removes it through the movie data manager. The
 * handler writes to the view field, so init must have run before the first event arrives.
 */
package de.pelvidex.moviemanager.gui.menu.moviemenu;

import de.pelvidex.moviemanager.App;
import de.pelvidex.moviemanager.datamodel.Movie;
import de.pelvidex.moviemanager.events.MovieSelectedEvent;
import de.pelvidex.moviemanager.gui.movie.presenter.EditMoviePresenterImpl;
import de.pelvidex.moviemanager.gui.movie.presenter.NewMoviePresenterImpl;
import de.pelvidex.moviemanager.gui.movie.views.EditableMovieViewImpl;

import org.bushe.swing.event.annotation.AnnotationProcessor;
import org.bushe.swing.event.annotation.EventSubscriber;

public class MovieMenuPresenterImpl implements MovieMenuView.Presenter {

    private MovieMenuView view;
    private Movie selectedMovie;

    public MovieMenuPresenterImpl() {
        // Registers the @EventSubscriber method below with the event bus; without this call
        // selection events would not reach this presenter and edit and delete would stay disabled.
        AnnotationProcessor.process(this);
    }

    @Override
    public void init(MovieMenuView view) {
        this.view = view;

        // Nothing is selected at start, so only adding a movie is offered.
        this.view.setDeleteMovieEnabled(false);
        this.view.setEditMovieEnabled(false);
        this.view.setNewMovieEnabled(true);
    }

    @Override
    public void editMovie() {
        // The edit menu item is enabled only while selectedMovie is non-null, so this normally
        // receives the movie from the last selection event.
        EditMoviePresenterImpl dialogPresenter = new EditMoviePresenterImpl(this.selectedMovie);
        new EditableMovieViewImpl(dialogPresenter);
    }

    @Override
    public void newMovie() {
        NewMoviePresenterImpl dialogPresenter = new NewMoviePresenterImpl();
        new EditableMovieViewImpl(dialogPresenter);
    }

    @EventSubscriber
    public void onMovieSelectedEvent(MovieSelectedEvent event) {

        // A null movie means the selection was cleared, so both actions that need a selection are
        // switched off.
        if (event.getMovie() == null) {
			view.setDeleteMovieEnabled(false);
            view.setEditMovieEnabled(false);
        }
        else {
			view.setDeleteMovieEnabled(true);
			view.setEditMovieEnabled(true);
        }
		// Stored after the items are updated; editMovie and deleteMovie act on this value.
		selectedMovie = event.getMovie();
    }

	@Override
	public void deleteMovie() {
		App.getAppFactory().getMovieDataManager().removeMovie(this.selectedMovie);
	}
}
