/*
 * Checks MovieDataManager's file handling through round trips in a temporary folder. Saving after
 * loading another file must write to the loaded file and leave the earlier one alone. Saving to
 * the last location when no file was ever saved or loaded must fail with an IOException.
 */
package de.pelvidex.moviemanager.datamodel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MovieDataManagerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void saveAfterOpenWritesToOpenedFile() throws IOException {
		File a = folder.newFile("a.mmf");
		File b = folder.newFile("b.mmf");
		MovieDataManager other = new MovieDataManager();
		other.addMovie("Brazil", "Gilliam", "", 1985);
		other.saveMovieToFile(b);

		MovieDataManager manager = new MovieDataManager();
		manager.addMovie("Alien", "Scott", "", 1979);
		manager.saveMovieToFile(a);
		// Loading b replaces the list with Brazil and makes b the last location, so the save below
		// goes to b.
		manager.loadMoviesFromFile(b);
		manager.addMovie("Casablanca", "Curtiz", "", 1942);
		manager.saveMovieToLastLocation();

		Assert.assertEquals(Arrays.asList("Brazil", "Casablanca"), titles(b));
		// File a must still hold only Alien, so nothing was written back to it.
		Assert.assertEquals(Arrays.asList("Alien"), titles(a));
	}

	@Test(expected = IOException.class)
	public void saveToLastLocationWithoutFileFails() throws IOException {
		new MovieDataManager().saveMovieToLastLocation();
	}

	/**
	 * Reads the file through a fresh manager, so the titles come from disk, in list order.
	 */
	private static List<String> titles(File file) throws IOException {
		MovieDataManager manager = new MovieDataManager();
		manager.loadMoviesFromFile(file);
		List<String> titles = new ArrayList<>();
		for (Movie movie : manager.getMovies()) {
			titles.add(movie.getTitel());
		}
		return titles;
	}
}
