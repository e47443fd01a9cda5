/*
 * Supplies the shared movie data manager and the dialog manager, so callers get both from one
 * place.
 */
package de.pelvidex.moviemanager.application;

import de.pelvidex.moviemanager.datamodel.MovieDataManager;
import de.pelvidex.moviemanager.gui.DialogManager;

public interface AppFactory
{
	MovieDataManager getMovieDataManager();

	DialogManager getDialogManager();
}
