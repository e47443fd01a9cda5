package de.pelvidex.moviemanager.gui.movie;

import de.pelvidex.moviemanager.App;
import de.pelvidex.moviemanager.application.AppFactoryImpl;
import de.pelvidex.moviemanager.gui.movie.presenter.NewMoviePresenterImpl;

import junit.framework.Assert;

import org.junit.Before;
import org.junit.Test;

/**
 * Drives NewMoviePresenterImpl against the stub view, without any Swing window.
 */
public class EditableMovieViewPresenterTest {
			
	@Before
	public void beforeTest(){
		// save() looks up the movie data manager through App, so a factory must be set before each
		// test.
		App.setFactory(new AppFactoryImpl());
	}
	
	/**
	 * Checks if the Window get closed, by calling abort,
	 * independent of the input data
	 */
	@Test
	public void Test1(){
		EditableMovieViewTestStub testView = new EditableMovieViewTestStub(); 
		NewMoviePresenterImpl presenter = new NewMoviePresenterImpl();
		
		// init must come before abort or save, because both use the view set here.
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
	public void Test2(){
		EditableMovieViewTestStub viewTestStub = new EditableMovieViewTestStub(); 
		NewMoviePresenterImpl presenter = new NewMoviePresenterImpl();
		
		presenter.init(viewTestStub);
		
		viewTestStub.setRegisseur("Regisseur");
		presenter.save();
		
		// A failed validation leaves the window open.
		Assert.assertTrue(!viewTestStub.isWindowClosed());
		// An empty message means "no error", because the presenter writes "" for each valid field.
		Assert.assertTrue(!viewTestStub.getTitleErrorMsg().equals(""));
		Assert.assertTrue(viewTestStub.getRegisseurErrorMsg().equals(""));
	}
	
	/**
	 * This test checks if an error occurs in case no regisseur value
	 * is set but a title is, and that no error is reported
	 * for the title.
	 */
	@Test
	public void Test3(){
		EditableMovieViewTestStub viewTestStub = new EditableMovieViewTestStub(); 
		NewMoviePresenterImpl presenter = new NewMoviePresenterImpl();
		
		presenter.init(viewTestStub);
		
		viewTestStub.setMovieTitle("Test-Title");
		presenter.save();
		
		Assert.assertTrue(!viewTestStub.isWindowClosed());
		Assert.assertTrue(viewTestStub.getTitleErrorMsg().equals(""));
		Assert.assertTrue(!viewTestStub.getRegisseurErrorMsg().equals(""));
	}
}
