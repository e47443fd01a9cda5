/*
 * Contract between the movie menu and its presenter: the presenter handles the three menu actions
 * and switches each item on or off through the view setters.
 */
package de.pelvidex.moviemanager.gui.menu.moviemenu;

public interface MovieMenuView {
    public interface Presenter {
        void init(MovieMenuView view);
        void editMovie();
        void newMovie();
        void deleteMovie();
    }

    void setNewMovieEnabled(boolean isEnabled);
    void setEditMovieEnabled(boolean isEnabled);
	void setDeleteMovieEnabled(boolean isEnabled);
}
