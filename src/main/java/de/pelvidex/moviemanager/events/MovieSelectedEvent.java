/*
 * Event carrying the selected Movie, which MovieDetailViewPresenterImpl stores and passes to its
 * view.
 */
package de.pelvidex.moviemanager.events;

import de.pelvidex.moviemanager.datamodel.Movie;

public class MovieSelectedEvent
{
	private Movie movie;

	public MovieSelectedEvent(Movie movie)
	{
		this.movie = movie;
	}

	public Movie getMovie()
	{
		return movie;
	}
}
