package de.pelvidex.moviemanager.gui.movielist;

import de.pelvidex.moviemanager.datamodel.Movie;

import java.util.List;

/**
 * View side of the movie list. The presenter pushes the complete list through setMovies each time
 * the data changes.
 */
public interface MovieListView {

    /**
     * The list view calls these on user actions. selectMovie may receive null when no row is
     * selected.
     */
    public interface Presenter {

        /**
         * Initialisiert den Presenter.
         * 
         * @param view
         *            Referenz auf die View.
         */
        void init(MovieListView view);

        /**
         * Veranlasst das Starten des Film bearbeiten Dialogs.
         * 
         * @param movie
         *            Der zum bearbeiten zu übergebende Movie.
         */
        void triggerEditMovie(Movie movie);

        /**
         * Löscht einen Film aus der Liste.
         * 
         * @param movie
         *            Der zu löschende Film.
         */
        void triggerDeleteMovie(Movie movie);

        /**
         * Spreadet ein Event, dass der Film movie selektiert wurde.
         * 
         * @param movie
         *            Film, der selektiert wurde.
         */
        void selectMovie(Movie movie);
    }

    /**
     * Setzt die Liste der Filme, die angezeigt werden sollen.
     *
     * @param movieList
     *          Die Filmliste, die angezeigt werden soll.
     */
    void setMovies (final List<Movie> movieList);

}
