/*
 * Creates one MovieDataManager and one DialogManagerImpl when constructed and returns those same
 * instances on every call, so every caller works on one movie list and one main frame reference.
 */
package de.pelvidex.moviemanager.application;

import de.pelvidex.moviemanager.datamodel.MovieDataManager;
import de.pelvidex.moviemanager.gui.DialogManager;
import de.pelvidex.moviemanager.gui.DialogManagerImpl;

public class AppFactoryImpl implements AppFactory
{
	private MovieDataManager movieDataManager = new MovieDataManager();
	private DialogManager dialogManager = new DialogManagerImpl();

	@Override
	public MovieDataManager getMovieDataManager()
	{
		return movieDataManager;
	}

	@Override
	public DialogManager getDialogManager()
	{
		return dialogManager;
	}
}
