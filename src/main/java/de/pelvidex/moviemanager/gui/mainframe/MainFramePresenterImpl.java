package de.pelvidex.moviemanager.gui.mainframe;

import de.pelvidex.moviemanager.events.ApplicationShutdownEvent;
import de.pelvidex.moviemanager.events.MovieAddedEvent;
import de.pelvidex.moviemanager.events.MovieDeletedEvent;
import de.pelvidex.moviemanager.events.MovieEditedEvent;
import de.pelvidex.moviemanager.events.MoviesLoadedEvent;
import de.pelvidex.moviemanager.events.MoviesSavedEvent;
import de.pelvidex.moviemanager.events.NewMovieListCreatedEvent;

import org.bushe.swing.event.annotation.AnnotationProcessor;
import org.bushe.swing.event.annotation.EventSubscriber;

/**
 * This is the presenter for the {@link MainFrameView}.
 * 
 */
public class MainFramePresenterImpl implements MainFrameView.Presenter {
	public final static String AppName = "MovieManager";
	private MainFrameView view;
	private String currentFileName = "Unbekannt";

	/**
	 * Constructs a new MainFramePresenterImpl. Processes all eventsubscriber
	 * annotations.
	 */
	public MainFramePresenterImpl() {
		// Registers the @EventSubscriber methods below with the EventBus. Without this call, none
		// of the handlers would ever be invoked.
		AnnotationProcessor.process(this);
	}

	@Override
	public void init(MainFrameView view) {
		this.view = view;
		// The view must be set first, because the title is written to it. Right after init the
		// title reads "MovieManager - Unbekannt*".
		this.setNotSavedMarker(true);
	}

	/**
	 * Sets the current filename for the window title.
	 * 
	 * @param fileName
	 */
	private void setCurrentFileName(String fileName) {
		// Requires init to have run, since view is only assigned there. The title written here has
		// no marker; every caller sets the marker right after.
		this.currentFileName = fileName;
		view.setWindowTitle(AppName + " - " + fileName);
	}

	/**
	 * Sets a mark for unsaved data in the window title.
	 * 
	 * @param notSaved
	 */
	private void setNotSavedMarker(boolean notSaved) {
		String marker = notSaved ? "*" : "";
		// Builds the title from the stored file name. For example, "Filename" with notSaved true
		// gives "MovieManager - Filename*".
		view.setWindowTitle(AppName + " - " + currentFileName + marker);
	}

	/**
	 * Refreshes the window title on added objects which were not saved yet.
	 * 
	 * @param event
	 */
	@EventSubscriber
	public void onMovieAddedEvent(MovieAddedEvent event) {
		setNotSavedMarker(true);
	}

	/**
	 * Refreshes the window title on created objects which were not saved yet.
	 * 
	 * @param event
	 */
	@EventSubscriber
	public void onNewMovieListCreatedEvent(NewMovieListCreatedEvent event) {
		// The name is reset before the marker is applied, so the title falls back to the default
		// name.
		this.currentFileName = "Unbekannt";
		setNotSavedMarker(true);
	}

	/**
	 * Refreshes the window title on edit objects which were not saved yet.
	 * 
	 * @param event
	 */
	@EventSubscriber
	public void onMovieEditedEvent(MovieEditedEvent event) {
		setNotSavedMarker(true);
	}

	/**
	 * Refreshes the window title on loaded object.
	 * 
	 * @param event
	 */
	@EventSubscriber
	public void onMoviesLoadedEvent(MoviesLoadedEvent event) {
		// The name must be stored before the marker is set, because setNotSavedMarker reads
		// currentFileName.
		setCurrentFileName(event.getNewFileName());
		setNotSavedMarker(false);
	}

	/**
	 * Refreshes the window title on saved objects.
	 * 
	 * @param event
	 */
	@EventSubscriber
	public void onMoviesSavedEvent(MoviesSavedEvent event) {
		// Same order as after loading: name first, then the marker is cleared.
		setCurrentFileName(event.getFilename());
		setNotSavedMarker(false);
	}

	/**
	 * Refreshes the window title on removed objects which were not saved yet.
	 * 
	 * @param event
	 */
	@EventSubscriber
	public void onMovieDeletedEvent(MovieDeletedEvent event) {
		setNotSavedMarker(true);
	}

	@EventSubscriber
	public void onApplicationShutdownEvent(ApplicationShutdownEvent event) {
		view.dispose();
	}
}
