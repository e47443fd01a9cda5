package de.pelvidex.moviemanager.gui.movie.interfaces;

/**
 * This interface represents a view for creating or editing a movie.
 */
public interface EditableMovieView {
	
	/**
	 * In the shown implementations init must be called first; abort and save use the view it
	 * stores.
	 */
	public static interface Presenter{
		/**
		 * This method reacts to the abort action of the user.
		 */
		public void abort();
		
		/**
		 * Called when the user wants to save the entered data.
		 */
		public void save();
		
		/**
		 * Connects the presenter to the given view.
		 */
		void init(EditableMovieView view);
	}
	
	/**
	 * The view gets the title of the movie to put it
	 * in the corresponding view-element.
	 * 
	 * @param title
	 * 			The title of the movie
	 */
	void setMovieTitle(String title);
	
	/**
	 * Returns the title which is set in the view.
	 * 
	 * @return
	 * 		The title of the movie
	 */
	String getMovieTitle();
	
	/**
	 * Sets the error message so that the user is shown the
	 * errorMsg.
	 * 
	 * @param msg
	 * 		The error message to show
	 */
	void setMovieTitleErrorMsg(String msg);
	
	/**
	 * Sets the regisseur of the movie in the view.
	 * 
	 * @param regisseur
	 * 			The regisseur of the movie
	 */
	void setRegisseur(String regisseur);
	
	/**
	 * Returns the regisseur which is set in the view.
	 * 
	 * @return
	 * 		The regisseur of the movie
	 */
	String getRegisseur();
	
	/**
	 * Sets the error message so that the user is shown a
	 * message for the regisseur.
	 * 
	 * @param msg
	 * 		The error message to show
	 */
	void setRegisseurErrorMsg(String msg);
	
	/**
	 * Sets the description of the movie in the
	 * view.
	 * 
	 * @param description
	 * 		The description of the movie
	 */
	void setDescription(String description);
	
	/**
	 * Returns the description which is set in the view.
	 * 
	 * @return
	 * 		The description of the movie
	 */
	String getDescription();
	
	/**
	 * Sets an error message for the description.
	 * 
	 * @param msg
	 * 			The error message
	 */
	void setDescriptionErrorMsg(String msg);
	
	/**
	 * Returns the year which is set in the view.
	 * 
	 * @return The year as a string
	 */
	String getYear();
	
	/**
	 * Sets the year of the movie in the view
	 * 
	 * @param year The year as a String
	 */
	void setYear(String year);
	
	/**
	 * Sets an error message for the year
	 * 
	 * @param msg
	 * 			The error message
	 */
	void setYearErrorMsg(String msg);
	
	/**
	 * Closes the window.
	 */
	void closeWindow();
}
