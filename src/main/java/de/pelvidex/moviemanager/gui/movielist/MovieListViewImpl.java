package de.pelvidex.moviemanager.gui.movielist;

import de.pelvidex.moviemanager.datamodel.Movie;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.AbstractTableModel;

/**
 * Die Listenansicht für die Filme.
 */
public class MovieListViewImpl extends JTable implements MovieListView,
        MouseListener, KeyListener {

    /**
     * Die Filme.
     */
    private List<Movie> movies;

    /**
     * Das TableModel für die View.
     */
    private MovieListTableModel tableModel;

    /**
     * Hält die Position des selektierten Film in der Liste.
     */
    private int selectedIndex;

    /**
     * Der Presenter.
     */
    private Presenter presenter;

    /**
     * Der Konstruktor der Klasse.
     * 
     * @param presenter
     *            Der Presenter.
     */
    public MovieListViewImpl(Presenter presenter) {
        this.presenter = presenter;
        tableModel = new MovieListTableModel();
        setModel(tableModel);
        this.addMouseListener(this);
        this.addKeyListener(this);
        this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // This must come last because init calls setMovies, which needs tableModel. Until then
        // movies is null and getRowCount would fail.
        presenter.init(this);
    }

    @Override
    public void setMovies(List<Movie> movies) {
        // Sorts the caller's list in place, case-sensitively by title, so "Zorro" comes before
        // "alien". A null title throws.
        Collections.sort(movies, new Comparator<Movie>() {

            @Override
            public int compare(Movie o1, Movie o2) {
                return o1.getTitel().compareTo(o2.getTitel());
            }
        });
        this.movies = movies;
        // A full data change makes JTable clear its selection, which runs valueChanged and sends a
        // null selection to the presenter.
        tableModel.updateModel();
    }


    @Override
    public void valueChanged(ListSelectionEvent e) {
        // The superclass call comes first so the table still repaints the changed selection.
        super.valueChanged(e);
        // Cached for the mouse and key handlers; -1 means no row is selected.
        selectedIndex = getSelectedRow();
        Movie selectedMovie = null;
        if (selectedIndex != -1) {
            // Model column 0 holds the Movie object itself, even when the user has dragged another
            // column to the front. Without a row sorter, view and model rows match.
            selectedMovie = (Movie) tableModel.getValueAt(selectedIndex, 0);
        }
        presenter.selectMovie(selectedMovie);
    }

    @Override
    public void mouseClicked(MouseEvent event) {
        // By the second click, the first one has already updated selectedIndex.
        if (event.getClickCount() == 2 && selectedIndex != -1) {
            Movie selectedMovie = (Movie) tableModel.getValueAt(selectedIndex, 0);
            presenter.triggerEditMovie(selectedMovie);
        }
    }

    @Override
    public void mouseEntered(MouseEvent event) {
        //Wird nicht benötigt.
    }

    @Override
    public void mouseExited(MouseEvent event) {
        //Wird nicht benötigt.
    }

    @Override
    public void mousePressed(MouseEvent event) {
        //Wird nicht benötigt.
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        //Wird nicht benötigt.
    }

    @Override
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_DELETE && selectedIndex != -1) {
            Movie selectedMovie = (Movie) tableModel.getValueAt(selectedIndex, 0);
            presenter.triggerDeleteMovie(selectedMovie);
        }
    }

    @Override
    public void keyReleased(KeyEvent event) {
        //Wird nicht benötigt.
    }

    @Override
    public void keyTyped(KeyEvent event) {
        //Wird nicht benötigt.
    }

    /**
     * Dieses TableModel ist für die View verantwortlich. Es wird sogezagen ein Fenster auf die
     * eigentlichen Daten werfen.
     *
     */
    private class MovieListTableModel extends AbstractTableModel {

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            switch (columnIndex) {
                case 0:
                    // The default renderer shows this object through its toString.
                    return movies.get(rowIndex);
                case 1:
                    return movies.get(rowIndex).getRegisseur();
                case 2:
                    return movies.get(rowIndex).getYear();
            default:
                return null;
            }
        }

        @Override
        public int getRowCount() {
            // movies is null until the first setMovies call.
            return movies.size();
        }

        @Override
        public int getColumnCount() {
            return 3;
        }

        @Override
        public String getColumnName(int column) {
            switch (column) {
            case 0:
                return "Titel";
            case 1:
                return "Regisseur";
            case 2:
                return "Erscheinungsjahr";
            default:
                return "";
            }
        }

        /**
         * Aktualiisert das Modell.
         */
        public void updateModel() {
            fireTableDataChanged();
        }
    }
}
