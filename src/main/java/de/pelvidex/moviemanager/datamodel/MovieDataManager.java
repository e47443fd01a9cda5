package de.pelvidex.moviemanager.datamodel;

import de.pelvidex.moviemanager.events.MovieAddedEvent;
import de.pelvidex.moviemanager.events.MovieDeletedEvent;
import de.pelvidex.moviemanager.events.MoviesLoadedEvent;
import de.pelvidex.moviemanager.events.MoviesSavedEvent;
import de.pelvidex.moviemanager.events.NewMovieListCreatedEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

import org.bushe.swing.event.EventBus;

/**
 * Holds the movie list in memory and publishes an EventBus event after each change, load, save or
 * clear.
 */
public class MovieDataManager
{

	private ArrayList<Movie> movies;
	private File lastSavedLocation;
	private File lastLoadedLocation;
	private boolean saveLocationDeclared;

	public MovieDataManager()
	{
		movies = new ArrayList<>();
		lastSavedLocation = null;
		lastLoadedLocation = null;
		saveLocationDeclared = false;
	}

	public void addMovie(Movie movie)
	{
		movies.add(movie);
		EventBus.publish(new MovieAddedEvent(movie));
	}

	public void removeMovie(Movie movie)
	{
		// Only the first equal element is removed, and the event is published even when the movie
		// was not in the list.
		movies.remove(movie);
		EventBus.publish(new MovieDeletedEvent());
	}

	/**
	 * The copy is shallow: the Movie objects themselves are still shared with the caller.
	 */
	public List<Movie> getMovies()
	{
		// return a copy, so the caller cant modify the internal list
		return new ArrayList<>(movies);
	}

	@SuppressWarnings("unchecked")
	public void loadMoviesFromFile(File file) throws IOException, StreamCorruptedException {
		// A missing file is reported as an IOException before any stream is opened.
		if (file.exists()) {
			FileInputStream fis = new FileInputStream(file);
			try {
				ObjectInputStream ois = new ObjectInputStream(fis) {
					@Override
					protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
						// Every class named in the stream is checked before it is loaded; any name
						// outside the allowed set aborts reading with InvalidClassException.
						if (!isMovieDataClass(desc.getName())) {
							throw new InvalidClassException(desc.getName(), "Unerwarteter Typ in der Filmdatei");
						}
						return super.resolveClass(desc);
					}
				};
				// The loaded list replaces the current one completely; nothing is merged.
				movies = (ArrayList<Movie>) ois.readObject();
				lastLoadedLocation = file;
				// Reset, so that saveMovieToLastLocation writes to this file and not to the one
				// saved before.
				lastSavedLocation = null;
				saveLocationDeclared = true;
				EventBus.publish(new MoviesLoadedEvent(file.getName()));
			} catch (ClassNotFoundException e) {
				// On this path the list, locations and flag stay unchanged and no event is
				// published; the caller gets the failure as an IOException.
				throw new IOException(e);
			} finally {
				// Closing the file stream also covers a failure in the ObjectInputStream constructor.
				fis.close();
			}
		} else {
			throw new IOException("Die gewählte Datei existiert nicht.");
		}


	}

	/**
	 * Allowed are ArrayList itself, any java.lang class, and any class in this package, e.g.
	 * de.pelvidex.moviemanager.datamodel.Movie.
	 */
	private static boolean isMovieDataClass(String name) {
		return name.equals(ArrayList.class.getName())
				|| name.startsWith("java.lang.")
				|| name.startsWith(MovieDataManager.class.getPackage().getName() + ".");
	}

	public void saveMovieToFile(File file) throws IOException {
		// FileOutputStream creates the file or truncates an existing one before writing starts.
		FileOutputStream fos = new FileOutputStream(file);
		ObjectOutputStream oos = new ObjectOutputStream(fos);
		try {
			oos.writeObject(movies);
		} finally {
			oos.close();
		}
		// Reached only after the write and close succeeded; a failure leaves the location and flag
		// unchanged.
		EventBus.publish(new MoviesSavedEvent(file.getName()));
		lastSavedLocation = file;
		saveLocationDeclared = true;
	}

	public void saveMovieToLastLocation() throws IOException {
		// Falls back to the last loaded file; with neither a save nor a load so far there is no
		// target.
		if (lastSavedLocation == null) {
			if (lastLoadedLocation == null) {
				throw new IOException("Die gewählte Datei existiert nicht.");
			} else {
				lastSavedLocation = lastLoadedLocation;
			}

		}
		// saveMovieToFile publishes the MoviesSavedEvent.
		saveMovieToFile(lastSavedLocation);
	}

	public File getLastLoadedLocation() {
		return lastLoadedLocation;
	}

	public File getLastSavedLocation() {
		return lastSavedLocation;
	}

	public boolean isSaveLocationDeclared(){
		return saveLocationDeclared;
	}

	/**
	 * The third Movie constructor argument is always 0 here.
	 */
	public void addMovie(String title, String regisseur, String description, int year) {
		addMovie(new Movie(title, regisseur, 0, description, year));
	}

	/**
	 * @param titel
	 * @return true wenn ein Element mit dem Titel in der Liste existiert
	 */
	public boolean movieDoesExist(String titel) {
		// The comparison is exact and case-sensitive; an empty list gives false.
		for(Movie m: movies){
			if(m.getTitel().equals(titel)){
				return true;
			}
		}
		return false;
	}
	
	public void clear() {
		movies.clear();
		// lastLoadedLocation is kept, so a later saveMovieToLastLocation falls back to the loaded
		// file.
		saveLocationDeclared = false;
		lastSavedLocation = null;
		EventBus.publish(new NewMovieListCreatedEvent());
	}

}
