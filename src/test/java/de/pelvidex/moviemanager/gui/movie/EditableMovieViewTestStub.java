/*
 * In-memory EditableMovieView for tests: each setter stores its value in a field, each getter
 * returns it, and closeWindow only sets a flag. Fields start as empty strings, not null, so
 * presenters can call trim and equals on input that was never set. An error message that no save
 * has touched also reads as empty. Extra getters expose the error messages and the closed flag,
 * which the interface does not offer.
 */
package de.pelvidex.moviemanager.gui.movie;

import de.pelvidex.moviemanager.gui.movie.interfaces.EditableMovieView;

public class EditableMovieViewTestStub implements EditableMovieView {

	/**
	 * A title that is never set reads as "", which the presenters report as empty.
	 */
	private String title = "";
	private String titleErrorMsg = "";
	
	private String regisseur = "";
	private String regisseurErrorMsg = "";
	
	private String description = "";
	private String descriptionErrorMsg = "";
	
	private String year = "";
	private String yearErrorMsg = "";
	
	private boolean windowClosed = false;
	
	
	@Override
	public void setMovieTitle(String title) {
		this.title = title;
		
	}

	@Override
	public String getMovieTitle() {
		return title;
	}

	public String getTitleErrorMsg() {
		return titleErrorMsg;
	}

	@Override
	public void setMovieTitleErrorMsg(String msg) {
		this.titleErrorMsg = msg;
	}

	@Override
	public void setRegisseur(String regisseur) {
		this.regisseur = regisseur;		
	}

	@Override
	public String getRegisseur() {
		return regisseur;
	}

	@Override
	public void setRegisseurErrorMsg(String msg) {
		this.regisseurErrorMsg = msg;		
	}

	public String getRegisseurErrorMsg() {
		return regisseurErrorMsg;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
		
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescriptionErrorMsg(String msg) {
		this.descriptionErrorMsg = msg;
		
	}

	public String getDescriptionErrorMsg() {
		return descriptionErrorMsg;
	}

	@Override
	public void closeWindow() {
		// Nothing is shown or disposed; tests check this flag in place of a real window.
		windowClosed = true;
	}

	public boolean isWindowClosed() {
		return windowClosed;
	}

	@Override
	public String getYear() {
		return year;
	}

	@Override
	public void setYear(String year) {
		this.year = year;
	}

	@Override
	public void setYearErrorMsg(String msg) {
		this.yearErrorMsg = msg;
	}
	
	public String getYearErrorMsg() {
		return yearErrorMsg;
	}
	
	

}
