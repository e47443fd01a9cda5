/*
 * Builds each window by creating its presenter first and passing it to the view's constructor.
 * openMainFrame keeps the main frame in a field, which error dialogs then use as their parent.
 * Each openEditMovieDialog call builds a new presenter and view and keeps no reference to either.
 */
package de.pelvidex.moviemanager.gui;

import de.pelvidex.moviemanager.datamodel.Movie;
import de.pelvidex.moviemanager.gui.mainframe.MainFramePresenterImpl;
import de.pelvidex.moviemanager.gui.mainframe.MainFrameViewImpl;
import de.pelvidex.moviemanager.gui.movie.interfaces.EditableMovieView;
import de.pelvidex.moviemanager.gui.movie.presenter.EditMoviePresenterImpl;
import de.pelvidex.moviemanager.gui.movie.views.EditableMovieViewImpl;

import javax.swing.JOptionPane;

public class DialogManagerImpl implements DialogManager
{
	private MainFrameViewImpl mainFrame;

	@Override
	public void openEditMovieDialog(Movie movie)
	{
		EditableMovieView.Presenter dialogPresenter = new EditMoviePresenterImpl(movie);
		new EditableMovieViewImpl(dialogPresenter);
	}

	@Override
	public void showErrorDialog(String message, String title)
	{
		// Before openMainFrame has run, mainFrame is null and JOptionPane centres the dialog on a
		// default frame instead of the main window.
		JOptionPane.showMessageDialog(mainFrame, message, title, JOptionPane.ERROR_MESSAGE);
	}

	@Override
	public void openMainFrame()
	{
		MainFramePresenterImpl mainFramePresenter = new MainFramePresenterImpl();
		mainFrame = new MainFrameViewImpl(mainFramePresenter);
	}
}
