/*
 * Tests the movie table together with its presenter, a detail presenter that stores the shown
 * movie in a field, and a movie menu presenter whose view is this class. The parts are built
 * separately and never passed to each other. The assertions check that changes to the shared
 * manager and to the table selection reach the table, the detail field and the menu flags. Sorting
 * by title, selection after a column move, and deletion by menu and by the Delete key are covered.
 */
package de.pelvidex.moviemanager.gui.movielist;

import de.pelvidex.moviemanager.App;
import de.pelvidex.moviemanager.application.AppFactoryImpl;
import de.pelvidex.moviemanager.datamodel.Movie;
import de.pelvidex.moviemanager.datamodel.MovieDataManager;
import de.pelvidex.moviemanager.gui.detailview.MovieDetailViewPresenterImpl;
import de.pelvidex.moviemanager.gui.menu.moviemenu.MovieMenuPresenterImpl;
import de.pelvidex.moviemanager.gui.menu.moviemenu.MovieMenuView;

import java.awt.event.KeyEvent;

import org.bushe.swing.event.EventServiceLocator;
import org.bushe.swing.event.ThreadSafeEventService;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The movie table with its presenter, the detail presenter and the movie menu presenter, joined
 * by events as in the main window.
 */
public class MovieListViewTest implements MovieMenuView {

	private MovieDataManager mngr;
	private MovieListViewImpl table;
	private MovieDetailViewPresenterImpl detailPresenter;
	private MovieMenuPresenterImpl menuPresenter;
	private Movie shownMovie;
	private boolean editEnabled;
	private boolean deleteEnabled;

	@BeforeClass
	public static void beforeWholeTestRun() throws Exception {
		// Delivers events on the calling thread, as in MainFrameTest.
		EventServiceLocator.setEventService(EventServiceLocator.SERVICE_NAME_SWING_EVENT_SERVICE,
				new ThreadSafeEventService());
	}

	@Before
	public void beforeTest() {
		// A new real factory for each test gives a fresh manager.
		App.setFactory(new AppFactoryImpl());
		mngr = App.getAppFactory().getMovieDataManager();
		table = new MovieListViewImpl(new MovieListPresenterImpl());
		detailPresenter = new MovieDetailViewPresenterImpl();
		detailPresenter.init(movie -> shownMovie = movie);
		menuPresenter = new MovieMenuPresenterImpl();
		menuPresenter.init(this);
		// Movies are added only after all parts exist, so the table must pick them up from the
		// changes. Zorro comes before Alien, so Alien in row 0 shows sorting rather than insertion
		// order.
		mngr.addMovie("Zorro", "Campbell", "Maske", 1998);
		mngr.addMovie("Alien", "Scott", "Weltraum", 1979);
	}

	@Test
	public void listIsSortedByTitle() {
		Assert.assertEquals(2, table.getRowCount());
		Assert.assertEquals("Alien", table.getValueAt(0, 0).toString());
		// Column 0 holds the Movie itself and shows its title through toString; column 1 holds the
		// director as a plain String.
		Assert.assertEquals("Scott", table.getValueAt(0, 1));
		Assert.assertEquals("Zorro", table.getValueAt(1, 0).toString());
	}

	@Test
	public void selectionIsShownAndEnablesMenu() {
		table.setRowSelectionInterval(1, 1);

		Assert.assertEquals("Zorro", shownMovie.getTitel());
		// Edit and delete follow the selection: on with a selected row, off with none.
		Assert.assertTrue(editEnabled && deleteEnabled);

		table.clearSelection();

		// Clearing the selection also sends null to the detail view.
		Assert.assertNull(shownMovie);
		Assert.assertFalse(editEnabled || deleteEnabled);

		// The user drags the Regisseur column to the front.
		table.moveColumn(1, 0);
		// After the move, view column 0 shows the director, yet row 0 must still give Alien, so
		// the selected movie must not be read from view column 0.
		table.setRowSelectionInterval(0, 0);

		Assert.assertEquals("Alien", shownMovie.getTitel());
	}

	@Test
	public void deleteByMenuAndKeyRemovesSelectedMovie() {
		table.setRowSelectionInterval(0, 0);
		// The menu deletes whichever row the table has selected, so the selection must reach it.
		menuPresenter.deleteMovie();

		Assert.assertEquals(1, mngr.getMovies().size());
		Assert.assertEquals("Zorro", mngr.getMovies().get(0).getTitel());
		// The table drops the row as well.
		Assert.assertEquals(1, table.getRowCount());

		table.setRowSelectionInterval(0, 0);
		// Feeds a Delete key press straight to the table's key handler.
		table.keyPressed(new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DELETE,
				KeyEvent.CHAR_UNDEFINED));

		Assert.assertTrue(mngr.getMovies().isEmpty());
	}

	@Override
	public void setNewMovieEnabled(boolean isEnabled) {
	}

	@Override
	public void setEditMovieEnabled(boolean isEnabled) {
		editEnabled = isEnabled;
	}

	@Override
	public void setDeleteMovieEnabled(boolean isEnabled) {
		deleteEnabled = isEnabled;
	}
}
