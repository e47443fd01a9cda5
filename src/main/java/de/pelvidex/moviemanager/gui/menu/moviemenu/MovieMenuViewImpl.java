/*
 * Swing menu labelled "Bearbeiten" with three items whose clicks are passed straight to the
 * presenter. The presenter decides each item's enabled state through the three setters. The view
 * hands itself to the presenter only after all items are built.
 */
package de.pelvidex.moviemanager.gui.menu.moviemenu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class MovieMenuViewImpl extends JMenu implements MovieMenuView {
	/**
	 * Read from the anonymous listeners through MovieMenuViewImpl.this, so every click reaches the
	 * presenter passed to the constructor.
	 */
	private Presenter presenter;
	private JMenuItem newMovie;
	private JMenuItem editMovie;
	private JMenuItem deleteMovie;
	
    public MovieMenuViewImpl(Presenter presenter) {
		super("Bearbeiten");
        this.presenter = presenter;

        // Swing menu items start enabled; the presenter's init call below disables edit and delete
        // until a movie is selected.
        newMovie = new JMenuItem("Film hinzufügen");
        newMovie.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
                MovieMenuViewImpl.this.presenter.newMovie();
            }
        });
		add(newMovie);

        editMovie = new JMenuItem("Film bearbeiten");
        editMovie.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
                MovieMenuViewImpl.this.presenter.editMovie();
            }
        });
		add(editMovie);

        deleteMovie = new JMenuItem("Film löschen");
        deleteMovie.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
                MovieMenuViewImpl.this.presenter.deleteMovie();
            }
        });
        add(deleteMovie);
		
        // Called last so all three items exist before the presenter's init calls the setters;
        // called earlier, those setters would dereference null items.
        presenter.init(this);
    }

	@Override
	public void setNewMovieEnabled(boolean isEnabled) {
		newMovie.setEnabled(isEnabled);
	}
	
    @Override
    public void setEditMovieEnabled(boolean isEnabled) {
		editMovie.setEnabled(isEnabled);
    }

    @Override
    public void setDeleteMovieEnabled(boolean isEnabled) {
        deleteMovie.setEnabled(isEnabled);
    }
}
