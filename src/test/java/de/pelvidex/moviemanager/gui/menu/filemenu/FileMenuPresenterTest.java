/*
 * Tests the file menu presenter with the test class itself acting as view, app factory and dialog
 * manager. The Save enable flag and the last error message land in fields that the assertions
 * read. beforeTest installs this instance as the factory and then initialises the presenter with
 * it as view. The tests cover new, open, save, save as, the rule for enabling Save, and exit.
 */
package de.pelvidex.moviemanager.gui.menu.filemenu;

import de.pelvidex.moviemanager.App;
import de.pelvidex.moviemanager.application.AppFactory;
import de.pelvidex.moviemanager.datamodel.Movie;
import de.pelvidex.moviemanager.datamodel.MovieDataManager;
import de.pelvidex.moviemanager.gui.DialogManager;
import de.pelvidex.moviemanager.gui.mainframe.MainFramePresenterImpl;
import de.pelvidex.moviemanager.gui.mainframe.MainFrameTestStub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedList;

import org.bushe.swing.event.EventServiceLocator;
import org.bushe.swing.event.ThreadSafeEventService;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the file menu presenter against this class as its view; the factory records the error
 * dialogs instead of showing them.
 */
public class FileMenuPresenterTest implements FileMenuView, AppFactory, DialogManager {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * JUnit builds a new instance for each test, so each test starts with an empty manager and an
	 * unused presenter.
	 */
	private MovieDataManager mngr = new MovieDataManager();
	private FileMenuPresenterImpl presenter = new FileMenuPresenterImpl();
	private boolean saveEnabled;
	/**
	 * Last message passed to showErrorDialog; null means no error was shown since the last reset.
	 */
	private String errorMessage;

	@BeforeClass
	public static void beforeWholeTestRun() throws Exception {
		// Delivers events on the calling thread, as in MainFrameTest.
		EventServiceLocator.setEventService(EventServiceLocator.SERVICE_NAME_SWING_EVENT_SERVICE,
				new ThreadSafeEventService());
	}

	@Before
	public void beforeTest() {
		App.setFactory(this);
		presenter.init(this);
	}

	@Test
	public void newFileEmptiesListAndDisablesSave() throws Exception {
		// Saving first gives the presenter a file, which Save needs before it can be enabled.
		presenter.saveFileAs(folder.newFile("a.mmf"));
		mngr.addMovie("Alien", "Scott", "", 1979);
		// A change after a save, with a known file, turns Save on.
		Assert.assertTrue(saveEnabled);

		presenter.newFile();

		Assert.assertTrue(mngr.getMovies().isEmpty());
		Assert.assertFalse(saveEnabled);
	}

	@Test
	public void savedListIsOpenedAgain() throws Exception {
		File file = folder.newFile("a.mmf");
		mngr.addMovie("Alien", "Scott", "Weltraum", 1979);
		presenter.saveFileAs(file);
		presenter.newFile();

		presenter.openFile(file);

		Movie movie = mngr.getMovies().get(0);
		Assert.assertEquals(1, mngr.getMovies().size());
		Assert.assertEquals("Alien", movie.getTitel());
		Assert.assertEquals("Scott", movie.getRegisseur());
		Assert.assertEquals(1979, movie.getYear());
		Assert.assertEquals("Weltraum", movie.getDescription());
		Assert.assertNull(errorMessage);
	}

	@Test
	public void failedOpenShowsErrorAndKeepsList() throws Exception {
		mngr.addMovie("Alien", "Scott", "", 1979);
		// Opening a missing file must only raise an error dialog.
		presenter.openFile(new File(folder.getRoot(), "fehlt.mmf"));

		Assert.assertNotNull(errorMessage);

		errorMessage = null;
		// A well-formed serialized stream whose content is an empty LinkedList; opening it must
		// also be rejected.
		File foreign = folder.newFile("fremd.mmf");
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(foreign))) {
			out.writeObject(new LinkedList<Movie>());
		}
		presenter.openFile(foreign);

		Assert.assertNotNull(errorMessage);
		// Neither failed open touches the list that was there before.
		Assert.assertEquals("Alien", mngr.getMovies().get(0).getTitel());
	}

	@Test
	public void failedSaveShowsError() throws Exception {
		mngr.addMovie("Alien", "Scott", "", 1979);
		// A directory as the target makes the write fail.
		presenter.saveFileAs(folder.newFolder("ordner.mmf"));

		Assert.assertNotNull(errorMessage);

		errorMessage = null;
		File file = folder.newFile("a.mmf");
		presenter.saveFileAs(file);
		Assert.assertNull(errorMessage);
		// Replacing the saved file with a directory makes the next plain save, which reuses that
		// location, fail.
		file.delete();
		file.mkdir();
		presenter.saveFile();

		Assert.assertNotNull(errorMessage);
	}

	@Test
	public void saveIsEnabledOnlyWithAFileAndUnsavedChanges() throws Exception {
		// Save stays off without a file, even with changes, and also right after save as, because
		// nothing is unsaved then; only the next change turns it on.
		Assert.assertFalse(saveEnabled);
		mngr.addMovie("Alien", "Scott", "", 1979);
		Assert.assertFalse(saveEnabled);

		presenter.saveFileAs(folder.newFile("a.mmf"));
		Assert.assertFalse(saveEnabled);

		mngr.addMovie("Brazil", "Gilliam", "", 1985);
		Assert.assertTrue(saveEnabled);
	}

	@Test
	public void exitDisposesMainFrame() {
		// The file menu presenter is never given the frame; exit must reach it through the main
		// frame presenter wired to this stub.
		MainFrameTestStub mainFrame = new MainFrameTestStub();
		MainFramePresenterImpl mainFramePresenter = new MainFramePresenterImpl();
		mainFramePresenter.init(mainFrame);

		presenter.exit();

		Assert.assertTrue(mainFrame.isDisposed());
	}

	@Override
	public MovieDataManager getMovieDataManager() {
		return mngr;
	}

	@Override
	public DialogManager getDialogManager() {
		return this;
	}

	/**
	 * Records the message instead of showing a dialog; the title is ignored.
	 */
	@Override
	public void showErrorDialog(String message, String title) {
		errorMessage = message;
	}

	@Override
	public void openEditMovieDialog(Movie movie) {
	}

	@Override
	public void openMainFrame() {
	}

	@Override
	public void setSaveEnabled(boolean isEnabled) {
		saveEnabled = isEnabled;
	}

	/**
	 * Only the Save flag is asserted; the other enable calls are accepted and dropped.
	 */
	@Override
	public void setOpenEnabled(boolean isEnabled) {
	}

	@Override
	public void setSaveAsEnabled(boolean isEnabled) {
	}

	@Override
	public void setExitEnabled(boolean isEnabled) {
	}
}
