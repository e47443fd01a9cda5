/*
 * Event carrying the edited Movie; MovieDetailViewPresenterImpl compares it by identity with its
 * displayed movie.
 */
package de.pelvidex.moviemanager.events;

import de.pelvidex.moviemanager.datamodel.Movie;

public class MovieEditedEvent
{
	private Movie movie;

	public MovieEditedEvent(Movie movie)
	{
		this.movie = movie;
	}

	public Movie getMovie()
	{
		return movie;
	}
}
