package de.pelvidex.moviemanager.gui.movie.presenter;

import de.pelvidex.moviemanager.datamodel.Movie;
import de.pelvidex.moviemanager.events.MovieEditedEvent;
import de.pelvidex.moviemanager.gui.movie.interfaces.EditableMovieView;

import org.bushe.swing.event.EventBus;

/**
 * This class contains code for the case if the user opens the window
 * for editing an existing movie.
 */
public class EditMoviePresenterImpl implements EditableMovieView.Presenter {

	/**
	 * The view showing the movie data
	 */
	private EditableMovieView view;
	
	
	/**
	 * the Movie model which is worked on in this dialog
	 */
	private Movie movie;
	
	/**
	 * Writes all changes done by the user to the data model.
	 * Checks if all data is valid:
	 * 		Title is not empty
	 * 		Regisseur is not empty
	 * 		Year is a four-digit number
	 */
	public void save(){
		// Every field is checked even after an earlier error, so all messages are shown at once. A
		// valid field gets "" to clear any earlier message.
		boolean error = false;
		String title = view.getMovieTitle();
		// Only the title is trimmed; the regisseur and year are compared as entered. getMovieTitle
		// must not return null.
		if("".equals(title.trim())){
			error = true;
			view.setMovieTitleErrorMsg("Der Titel des Films darf nicht leer sein.");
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
		
		// Stays -1 whenever the year is invalid, and in that case it is never written to the
		// movie.
		int yearAsNumber = -1;
		{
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
		}
		
		// The description is not validated; any text, including empty, is saved.
		String description = view.getDescription();
		if(!error){
			// Changes the movie passed to the constructor in place; nothing is written unless
			// every check passed.
			movie.setTitel(title);
			movie.setRegisseur(regisseur);
			movie.setDescription(description);
			movie.setYear(yearAsNumber);
			
			// Published before the window is closed so subscribers see the updated movie.
			EventBus.publish(new MovieEditedEvent(movie));
			view.closeWindow();
		}
	}
	
	
	/**
	 * Creates the presenter for the given movie.
	 * 
	 * @param movie
	 * 			The movie which is changed
	 */
	public EditMoviePresenterImpl(Movie movie){
		this.movie = movie;
	}
	
	@Override
	public void abort(){
		view.closeWindow();
	}
	
	/**
	 * Get the view and the data to display.
	 * 
	 * @param view the view
	 */
	@Override
	public void init(EditableMovieView view) {
		this.view = view;

		//fill the data of the movie into the view
		this.view.setMovieTitle(movie.getTitel());
		this.view.setRegisseur(movie.getRegisseur());
		this.view.setDescription(movie.getDescription());
		// The year is shown as text, so save() parses it back and checks it again.
		this.view.setYear(Integer.toString(movie.getYear()));
	}

}
