package de.pelvidex.moviemanager.gui.detailview;

import de.pelvidex.moviemanager.datamodel.Movie;

public interface MovieDetailView
{
	void setMovie(Movie movie);

	/**
	 * Receives the view through init, which the view calls at the end of its own constructor.
	 */
	interface Presenter
	{
		void init(MovieDetailView view);
	}
}
