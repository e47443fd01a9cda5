package de.pelvidex.moviemanager.gui.movie.presenter;

import de.pelvidex.moviemanager.App;
import de.pelvidex.moviemanager.datamodel.MovieDataManager;
import de.pelvidex.moviemanager.gui.movie.interfaces.EditableMovieView;

/**
 * This class contains code for the case if the user wants to add a new
 * movie.
 */
public class NewMoviePresenterImpl implements EditableMovieView.Presenter {

	
	private EditableMovieView view;
	
	
	/**
	 * Writes all changes done by the user to the data model.
	 * Checks if all data is valid:
	 * 		Title is not empty and not already used
	 * 		Regisseur is not empty
	 * 		Year is a four-digit number
	 */
	public void save(){
		// Requires App's factory to be set, which is why the tests install one first.
		MovieDataManager mngr = App.getAppFactory().getMovieDataManager();
		boolean error = false;
		String title = view.getMovieTitle();
		// The same checks as in editing, plus a duplicate-title check. A valid field gets "" to
		// clear its message.
		if("".equals(title.trim())){
			error = true;
			view.setMovieTitleErrorMsg("Der Titel des Films darf nicht leer sein.");
		}
		else if(mngr.movieDoesExist(title)){
			error = true;
			view.setMovieTitleErrorMsg("Der Titel mit dem Namen \""+title+"\" existiert bereits.");
		}
		else{
			view.setMovieTitleErrorMsg("");
		}
		
		String regisseur = view.getRegisseur();
		if("".equals(regisseur)){
			error = true;
			view.setRegisseurErrorMsg("Der Regisseur des Films muss angegeben werden.");
		}
		else{
			view.setRegisseurErrorMsg("");
		}

		// Passed to addMovie only when every check passed, so -1 never reaches the data manager.
		int yearAsNumber = -1;
		String year = view.getYear();
		if("".equals(year)) {
			error = true;
			view.setYearErrorMsg("Das Erscheinungsjahr des Films muss angegeben werden.");
		}
		else if(year.length() != 4 || year.startsWith("-") || year.startsWith("+")) {
			error = true;
			view.setYearErrorMsg("Das Erscheinungsjahr des Films muss vierstellig sein.");
		}
		else {				
			boolean parseError = false;
			try {					
				yearAsNumber = Integer.parseInt(year);
			} catch (NumberFormatException e) {
				parseError = true;
			}
			if(parseError) {
				error = true;
				view.setYearErrorMsg("Das Erscheinungsjahr des Films muss ein ganzzahliger Wert sein.");
			}
			else {
				view.setYearErrorMsg("");
			}
		}
		
		
		String description = view.getDescription();
		if(!error){
			// The movie is created by the data manager from the four values; the window closes
			// only after that.
			App.getAppFactory().getMovieDataManager().addMovie(title, regisseur, description, yearAsNumber);
			view.closeWindow();
		}
	}
	
	public NewMoviePresenterImpl(){
	}
	
	@Override
	public void abort(){
		view.closeWindow();
	}
	
	/**
	 * Get the view to display.
	 * 
	 * @param view the view
	 */
	@Override
	public void init(EditableMovieView view) {
		// The view starts empty; save and abort need this call to have run first.
		this.view = view;
	}

}
