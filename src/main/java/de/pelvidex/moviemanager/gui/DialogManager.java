/*
 * Opens the main frame, the edit dialog and error messages, so callers need no Swing view classes.
 */
package de.pelvidex.moviemanager.gui;

import de.pelvidex.moviemanager.datamodel.Movie;

public interface DialogManager
{
	void openEditMovieDialog(Movie movie);

	void showErrorDialog(String message, String title);

	void openMainFrame();
}
