/*
 * Published by loadMoviesFromFile with only the loaded file's name, not its path.
 */
package de.pelvidex.moviemanager.events;

public class MoviesLoadedEvent
{
	private String newFileName;

	public MoviesLoadedEvent(String newFilename)
	{
		this.newFileName = newFilename;
	}

	public String getNewFileName()
	{
		return newFileName;
	}
}
