/*
 * Tests both dialog presenters against an in-memory view stub. Each test fills the stub's fields
 * and calls save or abort on a presenter. It then checks the stub's error messages, its closed
 * flag and the movie list kept by the app factory's data manager.
 */
package de.pelvidex.moviemanager.gui.movie;

import de.pelvidex.moviemanager.App;
import de.pelvidex.moviemanager.application.AppFactoryImpl;
import de.pelvidex.moviemanager.datamodel.Movie;
import de.pelvidex.moviemanager.datamodel.MovieDataManager;
import de.pelvidex.moviemanager.gui.movie.presenter.EditMoviePresenterImpl;
import de.pelvidex.moviemanager.gui.movie.presenter.NewMoviePresenterImpl;

import junit.framework.Assert;

import org.junit.Before;
import org.junit.Test;

public class EditableMovieViewPresenterTest {
			
	@Before
	public void beforeTest(){
		// Installs a new factory before every test; the tests that expect an empty list or read
		// index 0 rely on it starting with no movies.
		App.setFactory(new AppFactoryImpl());
	}
	
	/**
	 * Checks if the Window get closed, by calling abort,
	 * independent of the input data
	 */
	@Test
	public void abortClosesWindow(){
		EditableMovieViewTestStub testView = new EditableMovieViewTestStub(); 
		// No field is filled in, so this shows that abort closes the window without running any
		// validation.
		NewMoviePresenterImpl presenter = new NewMoviePresenterImpl();
		
		presenter.init(testView);
		presenter.abort();
		
		Assert.assertTrue(testView.isWindowClosed());
	}
	
	/**
	 * This test checks if an error occurs in case no title value
	 * is set but a regisseur is, and that no error is reported
	 * for the regisseur.
	 */
	@Test
	public void emptyTitleIsReported(){
		EditableMovieViewTestStub viewTestStub = new EditableMovieViewTestStub(); 
		NewMoviePresenterImpl presenter = new NewMoviePresenterImpl();
		
		presenter.init(viewTestStub);
		
		// The title keeps the stub's default empty string, so save must fail on the title while
		// setting the regisseur message to empty.
		viewTestStub.setRegisseur("Regisseur");
		presenter.save();
		
		Assert.assertTrue(!viewTestStub.isWindowClosed());
		Assert.assertTrue(!viewTestStub.getTitleErrorMsg().equals(""));
		Assert.assertTrue(viewTestStub.getRegisseurErrorMsg().equals(""));
	}
	
	/**
	 * This test checks if an error occurs in case no regisseur value
	 * is set but a title is, and that no error is reported
	 * for the title.
	 */
	@Test
	public void emptyRegisseurIsReported(){
		EditableMovieViewTestStub viewTestStub = new EditableMovieViewTestStub(); 
		NewMoviePresenterImpl presenter = new NewMoviePresenterImpl();
		
		presenter.init(viewTestStub);
		
		viewTestStub.setMovieTitle("Test-Title");
		// The year is also still empty, so save fails on the year as well; only the title and
		// regisseur messages are checked here.
		presenter.save();
		
		Assert.assertTrue(!viewTestStub.isWindowClosed());
		Assert.assertTrue(viewTestStub.getTitleErrorMsg().equals(""));
		Assert.assertTrue(!viewTestStub.getRegisseurErrorMsg().equals(""));
	}
	
	@Test
	public void newMovieIsAddedAndWindowClosed(){
		EditableMovieViewTestStub view = enterNewMovie("Alien", "1979");
		
		// Index 0 is the newly added movie only because the list starts empty after beforeTest.
		Movie movie = App.getAppFactory().getMovieDataManager().getMovies().get(0);
		Assert.assertTrue(view.isWindowClosed());
		Assert.assertEquals("Alien", movie.getTitel());
		Assert.assertEquals("Scott", movie.getRegisseur());
		Assert.assertEquals("Weltraum", movie.getDescription());
		Assert.assertEquals(1979, movie.getYear());
	}
	
	@Test
	public void existingTitleIsRefused(){
		// The stored title equals the entered one, so the presenter's movieDoesExist check refuses
		// it and the list size stays at 1.
		App.getAppFactory().getMovieDataManager().addMovie("Alien", "Scott", "", 1979);
		EditableMovieViewTestStub view = enterNewMovie("Alien", "1986");
		
		Assert.assertFalse(view.isWindowClosed());
		Assert.assertFalse(view.getTitleErrorMsg().equals(""));
		Assert.assertEquals(1, App.getAppFactory().getMovieDataManager().getMovies().size());
	}
	
	/**
	 * An empty year, one that is not four characters long and one that is no whole number.
	 */
	@Test
	public void invalidYearsAreRefused(){
		// "" hits the empty check, "197" has length 3 and fails the four-character check, and
		// "19x9" has four characters but makes Integer.parseInt throw, which gives the
		// whole-number message.
		for(String year : new String[] {"", "197", "19x9"}){
			EditableMovieViewTestStub view = enterNewMovie("Alien", year);
			
			Assert.assertFalse(year, view.isWindowClosed());
			Assert.assertFalse(year, view.getYearErrorMsg().equals(""));
		}
		// None of the three attempts may reach addMovie.
		Assert.assertTrue(App.getAppFactory().getMovieDataManager().getMovies().isEmpty());
	}
	
	@Test
	public void editChangesTheMovieInTheList(){
		MovieDataManager mngr = App.getAppFactory().getMovieDataManager();
		mngr.addMovie("Alien", "Scott", "Weltraum", 1979);
		EditableMovieViewTestStub view = new EditableMovieViewTestStub();
		EditMoviePresenterImpl presenter = new EditMoviePresenterImpl(mngr.getMovies().get(0));
		// init copies the movie's fields into the view, turning the year into its decimal string;
		// the asserts below check this before anything is changed.
		presenter.init(view);
		
		Assert.assertEquals("Alien", view.getMovieTitle());
		Assert.assertEquals("Scott", view.getRegisseur());
		Assert.assertEquals("Weltraum", view.getDescription());
		Assert.assertEquals("1979", view.getYear());
		
		view.setMovieTitle("Aliens");
		view.setYear("1986");
		// The regisseur and description keep their loaded values, so every check passes and the
		// window closes.
		presenter.save();
		
		Assert.assertTrue(view.isWindowClosed());
		Assert.assertEquals("Aliens", mngr.getMovies().get(0).getTitel());
		Assert.assertEquals(1986, mngr.getMovies().get(0).getYear());
	}
	
	@Test
	public void editWithInvalidYearLeavesMovieUnchanged(){
		// Built directly instead of through the data manager, so only the object's own fields are
		// checked after the failed save.
		Movie movie = new Movie("Alien", "Scott", 0, "Weltraum", 1979);
		EditableMovieViewTestStub view = new EditableMovieViewTestStub();
		EditMoviePresenterImpl presenter = new EditMoviePresenterImpl(movie);
		presenter.init(view);
		
		view.setMovieTitle("Aliens");
		// "19x6" passes the length check but fails parsing, so save reports an error and calls
		// none of the setters, which also drops the title change.
		view.setYear("19x6");
		presenter.save();
		
		Assert.assertFalse(view.isWindowClosed());
		Assert.assertEquals("Alien", movie.getTitel());
		Assert.assertEquals(1979, movie.getYear());
	}
	
	/**
	 * Fills a new stub with a fixed regisseur and description, runs save on a new
	 * NewMoviePresenterImpl and returns the stub for the caller's checks. Because each call
	 * creates a new view and presenter, loop iterations share no error state.
	 */
	private EditableMovieViewTestStub enterNewMovie(String title, String year){
		EditableMovieViewTestStub view = new EditableMovieViewTestStub();
		NewMoviePresenterImpl presenter = new NewMoviePresenterImpl();
		presenter.init(view);
		view.setMovieTitle(title);
		view.setRegisseur("Scott");
		view.setYear(year);
		view.setDescription("Weltraum");
		presenter.save();
		return view;
	}
}
