package de.pelvidex.moviemanager.gui.menu.filemenu;

import de.pelvidex.moviemanager.App;
import de.pelvidex.moviemanager.events.ApplicationShutdownEvent;
import de.pelvidex.moviemanager.events.MovieAddedEvent;
import de.pelvidex.moviemanager.events.MovieDeletedEvent;
import de.pelvidex.moviemanager.events.MovieEditedEvent;
import de.pelvidex.moviemanager.events.MoviesLoadedEvent;
import de.pelvidex.moviemanager.events.MoviesSavedEvent;
import de.pelvidex.moviemanager.events.NewMovieListCreatedEvent;

import java.io.File;
import java.io.IOException;

import org.bushe.swing.event.EventBus;
import org.bushe.swing.event.annotation.AnnotationProcessor;
import org.bushe.swing.event.annotation.EventSubscriber;

/**
 * This is the presenter implementation for the {@link FileMenuView}.
 * 
 */
public class FileMenuPresenterImpl implements FileMenuView.Presenter {
	private FileMenuView view;

	/**
	 * Constructs a new FileMenuPresenter. Processes all eventsubscriber
	 * annotations.
	 */
	public FileMenuPresenterImpl() {
		// Subscribes the handlers below. They call the view, so they need init to have run first.
		AnnotationProcessor.process(this);
	}

	@Override
	public void init(FileMenuView view) {
		this.view = view;
		
		//default deactivate save option
		this.view.setSaveEnabled(false);
	}

	@Override
	public void newFile() {
		// Only clears the data here; the menu state changes in the event handlers.
		App.getAppFactory().getMovieDataManager().clear();
	}

	@Override
	public void openFile(File file) {
		try {
			App.getAppFactory().getMovieDataManager()
					.loadMoviesFromFile(file);
		} catch (IOException e) {
			// A failed load is reported in an error dialog and nothing else is changed here.
			App.getAppFactory().getDialogManager()
					.showErrorDialog("Das Laden der Datei ist fehlgeschlagen.",
							"Dateifehler");
		}

	}

	@Override
	public void saveFile() {
		try {
			// Writes to the last location. The save item is enabled only once a save location is
			// declared, see updateSaveActionStatus.
			App.getAppFactory().getMovieDataManager().saveMovieToLastLocation();
		} catch (IOException e) {
			// A failed save is reported in an error dialog, like a failed load.
			App.getAppFactory().getDialogManager()
					.showErrorDialog("Das Speichern der Datei ist fehlgeschlagen.",
							"Dateifehler");
		}
	}

	@Override
	public void saveFileAs(File file) {
		try {
			App.getAppFactory().getMovieDataManager().saveMovieToFile(file);
		} catch (IOException e) {
			App.getAppFactory().getDialogManager()
					.showErrorDialog("Das Speichern der Datei ist fehlgeschlagen.",
							"Dateifehler");
		}
	}

	@Override
	public void exit() {
		// MainFramePresenterImpl disposes the main frame when it receives this event.
		EventBus.publish(new ApplicationShutdownEvent());
	}
	
	/**
	 * Enables or disables the save option.
	 * @param event
	 */
	@EventSubscriber
	public void onMovieAddedEvent(MovieAddedEvent event) {
		updateSaveActionStatus(true);
	}
	
	/**
	 * Enables or disables the save option.
	 * @param event
	 */
	@EventSubscriber
	public void onNewMovieListCreatedEvent(NewMovieListCreatedEvent event) {
		updateSaveActionStatus(false);
	}
	
	/**
	 * Enables or disables the save option.
	 * @param event
	 */
	@EventSubscriber
	public void onMovieEditedEvent(MovieEditedEvent event) {
		updateSaveActionStatus(true);
	}
	
	/**
	 * Enables or disables the save option.
	 * @param event
	 */
	@EventSubscriber
	public void onMoviesLoadedEvent(MoviesLoadedEvent event) {
		// After a load, saving becomes available if the data manager reports a declared save
		// location.
		updateSaveActionStatus(true);
	}
	
	/**
	 * Enables or disables the save option.
	 * @param event
	 */
	@EventSubscriber
	public void onMoviesSavedEvent(MoviesSavedEvent event) {
		updateSaveActionStatus(false);
	}
	
	/**
	 * Enables or disables the save option.
	 * @param event
	 */
	@EventSubscriber
	public void onMovieDeletedEvent(MovieDeletedEvent event) {
		updateSaveActionStatus(true);
	}
	
	/**
	 * Disabling always takes effect. Enabling happens only when isSaveLocationDeclared is true;
	 * otherwise the item keeps its current state.
	 */
	private void updateSaveActionStatus(boolean enableSaveAction) {
		if(enableSaveAction) {
			if(App.getAppFactory().getMovieDataManager().isSaveLocationDeclared()) {
				this.view.setSaveEnabled(true);
			} 
		} else {
			this.view.setSaveEnabled(false);
		}
	}
}
