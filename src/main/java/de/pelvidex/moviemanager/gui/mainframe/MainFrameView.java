package de.pelvidex.moviemanager.gui.mainframe;

/**
 * This is the view for the mainframe.
 * 
 */
public interface MainFrameView {
	/**
	 * This method disposes the mainframe after the application has been
	 * stopped.
	 */
	public void dispose();
	
	/**
	 * Receives the complete title text. The presenter builds it as "MovieManager - " plus the file
	 * name and an optional "*".
	 */
	public void setWindowTitle(String title);
	
	/**
	 * This is the presenter for the {@link MainFrameView}.
	 * 
	 */
	public interface Presenter {
		/**
		 * Sets up the presenter by connecting himself with the view.
		 * 
		 * @param view
		 *            The view that should be controlled by the presenter.
		 */
		public void init(MainFrameView view);
	}
}
