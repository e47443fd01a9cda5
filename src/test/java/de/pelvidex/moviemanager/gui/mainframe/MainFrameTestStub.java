/*
 * Stands in for the main window in tests, recording the last title set and whether dispose was
 * called.
 */
package de.pelvidex.moviemanager.gui.mainframe;

public class MainFrameTestStub implements MainFrameView {
	private boolean disposed = false;
	private String title;

	@Override
	public void dispose() {
		this.disposed = true;
	}

	public boolean isDisposed() {
		return disposed;
	}

	@Override
	public void setWindowTitle(String title) {
		this.title = title;
	}

	public String getWindowTitle() {
		return title;
	}
}
