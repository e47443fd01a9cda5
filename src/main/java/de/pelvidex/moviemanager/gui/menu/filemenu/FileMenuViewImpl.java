/*
 * Builds the "Datei" menu with items for new, open, save, save-as and exit, each forwarding its
 * click to the presenter. Open and save-as first show a file chooser that starts at the last
 * loaded or saved location from the movie data manager, and they call the presenter only when the
 * user approves a file. The constructor ends by passing the finished view to the presenter's init,
 * which relies on every item field already being set.
 */
package de.pelvidex.moviemanager.gui.menu.filemenu;

import de.pelvidex.moviemanager.App;
import de.pelvidex.moviemanager.datamodel.MovieDataManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * This class implements the File Menu.
 * 
 */
public class FileMenuViewImpl extends JMenu implements FileMenuView {

	/**
	 * The presenter component of the Menu.
	 */
	private Presenter presenter;

	/**
	 * Kept as fields so the setXxxEnabled methods can toggle single items after construction.
	 */
	private JMenuItem newFileMenuItem;
	private JMenuItem openMenuItem;
	private JMenuItem saveMenuItem;
	private JMenuItem saveAsMenuItem;
	private JMenuItem exitMenuItem;

	/**
	 * Constructs a new file menu.
	 * 
	 * @param presenter
	 *            The presenter.
	 */
	public FileMenuViewImpl(Presenter presenter) {
		super("Datei");

		this.presenter = presenter;

		newFileMenuItem = new JMenuItem("Neu");
		newFileMenuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				FileMenuViewImpl.this.presenter.newFile();
			}
		});
		add(newFileMenuItem);

		add(new JSeparator());

		openMenuItem = new JMenuItem("Öffnen ...");
		openMenuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				MovieDataManager mngr = App.getAppFactory()
						.getMovieDataManager();
				File location = null;
				// When nothing has been loaded before, a File with an empty path is used as the
				// chooser's start; otherwise the chooser opens at the last loaded location.
				if (mngr.getLastLoadedLocation() == null) {
					location = new File("");
				} else {
					location = mngr.getLastLoadedLocation();
				}
				final JFileChooser fileChooser = new JFileChooser(
						location);
				// With a null parent the dialog is centered on the screen rather than over the
				// main window; cancelling or closing it returns something other than
				// APPROVE_OPTION, so nothing is opened.
				int fileChooserResult = fileChooser.showOpenDialog(null);

				if (fileChooserResult == JFileChooser.APPROVE_OPTION) {
					File file = fileChooser.getSelectedFile();
					FileMenuViewImpl.this.presenter.openFile(file);
				}
			}
		});
		add(openMenuItem);

		saveMenuItem = new JMenuItem("Speichern");
		saveMenuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				FileMenuViewImpl.this.presenter.saveFile();
			}
		});
		add(saveMenuItem);

		saveAsMenuItem = new JMenuItem("Speichern unter ...");
		saveAsMenuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				MovieDataManager mngr = App.getAppFactory()
						.getMovieDataManager();
				File location = null;
				// Same fallback as for opening, but the chooser starts from the last saved
				// location, and it uses a save dialog.
				if (mngr.getLastSavedLocation() == null) {
					location = new File("");
				} else {
					location = mngr.getLastSavedLocation();
				}
				final JFileChooser fileChooser = new JFileChooser(
						location);
				int fileChooserResult = fileChooser.showSaveDialog(null);

				if (fileChooserResult == JFileChooser.APPROVE_OPTION) {
					File file = fileChooser.getSelectedFile();
					FileMenuViewImpl.this.presenter.saveFileAs(file);
				}
			}
		});
		add(saveAsMenuItem);

		add(new JSeparator());

		exitMenuItem = new JMenuItem("Beenden");
		exitMenuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				FileMenuViewImpl.this.presenter.exit();
			}
		});
		add(exitMenuItem);

		// Must stay last: init calls setSaveEnabled, which needs saveMenuItem to exist already.
		this.presenter.init(this);
	}

	@Override
	public void setOpenEnabled(boolean isEnabled) {
		this.openMenuItem.setEnabled(isEnabled);
	}

	@Override
	public void setSaveEnabled(boolean isEnabled) {
		this.saveMenuItem.setEnabled(isEnabled);
	}

	@Override
	public void setSaveAsEnabled(boolean isEnabled) {
		this.saveAsMenuItem.setEnabled(isEnabled);
	}

	@Override
	public void setExitEnabled(boolean isEnabled) {
		this.exitMenuItem.setEnabled(isEnabled);
	}

}
