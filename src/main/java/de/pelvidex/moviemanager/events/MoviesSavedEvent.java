/*
 * Published by saveMovieToFile with the written file's name, without its directory.
 */
package de.pelvidex.moviemanager.events;

public class MoviesSavedEvent
{
	private String filename;

	public MoviesSavedEvent(String filename)
	{
		this.filename = filename;
	}

	public String getFilename()
	{
		return this.filename;
	}
}
