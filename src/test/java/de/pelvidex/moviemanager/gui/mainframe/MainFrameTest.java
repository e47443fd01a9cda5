/*
 * Checks how MainFramePresenterImpl reacts to events published on the EventBus, with
 * MainFrameTestStub in place of a real window so only the title text and the dispose flag are
 * observed. Each test makes a fresh stub and presenter, calls init, publishes events in order and
 * compares the resulting title after each step. The expected titles follow the pattern app name, "
 * - ", file name, and then "*" while changes are unsaved.
 */
package de.pelvidex.moviemanager.gui.mainframe;

import de.pelvidex.moviemanager.datamodel.Movie;
import de.pelvidex.moviemanager.events.ApplicationShutdownEvent;
import de.pelvidex.moviemanager.events.MovieAddedEvent;
import de.pelvidex.moviemanager.events.MovieDeletedEvent;
import de.pelvidex.moviemanager.events.MovieEditedEvent;
import de.pelvidex.moviemanager.events.MoviesLoadedEvent;
import de.pelvidex.moviemanager.events.MoviesSavedEvent;

import junit.framework.Assert;

import org.bushe.swing.event.EventBus;
import org.bushe.swing.event.EventServiceExistsException;
import org.bushe.swing.event.EventServiceLocator;
import org.bushe.swing.event.ThreadSafeEventService;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainFrameTest {

	/**
	 * Before any test runs, registers a ThreadSafeEventService under the Swing service name, so
	 * publish delivers events on the calling thread and the assertion right after each publish
	 * already sees the result. If a service is already registered, the exception is only printed
	 * and the tests run with the existing service.
	 */
	@BeforeClass
	public static void beforeWholeTestRun() {
		try {
			EventServiceLocator.setEventService(
					EventServiceLocator.SERVICE_NAME_SWING_EVENT_SERVICE,
					new ThreadSafeEventService());
		} catch (EventServiceExistsException e) {
			e.printStackTrace();
		}
	}

	@Test
	public void shutdownDisposesView() {
		MainFrameTestStub mainFrameTestStub = new MainFrameTestStub();
		MainFramePresenterImpl mainFramePresenter = new MainFramePresenterImpl();

		mainFramePresenter.init(mainFrameTestStub);

		// The shutdown handler only disposes the view; the title is not checked here.
		EventBus.publish(new ApplicationShutdownEvent());

		Assert.assertTrue(mainFrameTestStub.isDisposed());
	}

	@Test
	public void saveShowsFileNameWithoutMarker() {
		MainFrameTestStub mainFrameTestStub = new MainFrameTestStub();
		MainFramePresenterImpl mainFramePresenter = new MainFramePresenterImpl();

		mainFramePresenter.init(mainFrameTestStub);

		// Saving sets the file name and clears the marker, so the title becomes "MovieManager -
		// Filename" with no "*".
		EventBus.publish(new MoviesSavedEvent("Filename"));

		Assert.assertEquals(mainFrameTestStub.getWindowTitle(),
				"MovieManager - Filename");
	}

	@Test
	public void initShowsUnknownFileWithMarker() {
		MainFrameTestStub mainFrameTestStub = new MainFrameTestStub();
		MainFramePresenterImpl mainFramePresenter = new MainFramePresenterImpl();

		// init alone shows the default name with the marker, giving "MovieManager - Unbekannt*".
		mainFramePresenter.init(mainFrameTestStub);
		
		Assert.assertEquals(mainFrameTestStub.getWindowTitle(),
				"MovieManager - Unbekannt*");
	}
	
	@Test
	public void addAfterLoadMarksTitleUnsaved() {
		MainFrameTestStub mainFrameTestStub = new MainFrameTestStub();
		MainFramePresenterImpl mainFramePresenter = new MainFramePresenterImpl();

		mainFramePresenter.init(mainFrameTestStub);

		EventBus.publish(new MoviesLoadedEvent("Filename"));

		Assert.assertEquals(mainFrameTestStub.getWindowTitle(),
				"MovieManager - Filename");	
		
		// After a load has cleared the marker, adding a movie appends "*" to the loaded name:
		// "MovieManager - Filename*".
		EventBus.publish(new MovieAddedEvent(new Movie()));
		
		Assert.assertEquals(mainFrameTestStub.getWindowTitle(),
				"MovieManager - Filename*");		
	}
	
	@Test
	public void saveUnderNewNameClearsMarker() {
		MainFrameTestStub mainFrameTestStub = new MainFrameTestStub();
		MainFramePresenterImpl mainFramePresenter = new MainFramePresenterImpl();

		mainFramePresenter.init(mainFrameTestStub);

		EventBus.publish(new MoviesLoadedEvent("Filename"));

		Assert.assertEquals(mainFrameTestStub.getWindowTitle(),
				"MovieManager - Filename");	
		
		EventBus.publish(new MovieAddedEvent(new Movie()));
		
		Assert.assertEquals(mainFrameTestStub.getWindowTitle(),
				"MovieManager - Filename*");		
		
		// A save under a different name replaces the name and drops the marker in one step, so
		// "Filename*" becomes "NewFilename".
		EventBus.publish(new MoviesSavedEvent("NewFilename"));
		
		Assert.assertEquals(mainFrameTestStub.getWindowTitle(),
				"MovieManager - NewFilename");		
	}

	
	@Test
	public void editAfterLoadMarksTitleUnsaved() {
		MainFrameTestStub mainFrameTestStub = new MainFrameTestStub();
		MainFramePresenterImpl mainFramePresenter = new MainFramePresenterImpl();

		mainFramePresenter.init(mainFrameTestStub);

		EventBus.publish(new MoviesLoadedEvent("Filename"));

		Assert.assertEquals(mainFrameTestStub.getWindowTitle(),
				"MovieManager - Filename");	
		
		// Editing marks the title unsaved in the same way as adding.
		EventBus.publish(new MovieEditedEvent(new Movie()));
		
		Assert.assertEquals(mainFrameTestStub.getWindowTitle(),
				"MovieManager - Filename*");		
	}
	
	@Test
	public void deleteAfterLoadMarksTitleUnsaved() {
		MainFrameTestStub mainFrameTestStub = new MainFrameTestStub();
		MainFramePresenterImpl mainFramePresenter = new MainFramePresenterImpl();

		mainFramePresenter.init(mainFrameTestStub);

		EventBus.publish(new MoviesLoadedEvent("Filename"));

		Assert.assertEquals(mainFrameTestStub.getWindowTitle(),
				"MovieManager - Filename");	
		
		// Deleting also marks the title unsaved; this event is built without a movie.
		EventBus.publish(new MovieDeletedEvent());
		
		Assert.assertEquals(mainFrameTestStub.getWindowTitle(),
				"MovieManager - Filename*");		
	}
}
