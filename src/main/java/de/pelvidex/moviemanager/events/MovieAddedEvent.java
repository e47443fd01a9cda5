package de.pelvidex.moviemanager.events;

import de.pelvidex.moviemanager.datamodel.Movie;

/**
 * Published by MovieDataManager after a movie was added; carries the added instance.
 */
public class MovieAddedEvent
{
	private Movie movie;

	public MovieAddedEvent(Movie movie)
	{
		this.movie = movie;
	}

	public Movie getMovie()
	{
		return movie;
	}
}
