/*
 * Contract between the file menu and its presenter: the presenter receives the user's file
 * commands, and the view lets it enable or disable single menu items.
 */
package de.pelvidex.moviemanager.gui.menu.filemenu;

import java.io.File;

public interface FileMenuView {

	/**
	 * This is the presenter for the {@link FileMenuView}.
	 * 
	 */
	public interface Presenter {

		public void init(FileMenuView view);

		public void newFile();

		public void openFile(File file);

		public void saveFile();

		public void saveFileAs(File file);

		public void exit();
	}

	public void setOpenEnabled(boolean isEnabled);

	public void setSaveEnabled(boolean isEnabled);

	public void setSaveAsEnabled(boolean isEnabled);

	public void setExitEnabled(boolean isEnabled);
}
