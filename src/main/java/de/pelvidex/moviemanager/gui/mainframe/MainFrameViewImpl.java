/*
 * Builds and shows the application's main window, which holds a menu bar with file and movie menus
 * and a horizontal row with the scrollable movie list and the detail view, each wired to its own
 * new presenter. After packing, it switches to the platform's system look and feel and refreshes
 * the component tree. It then passes itself to its presenter, which sets the first title, and only
 * after that makes the window visible. Title changes reach the frame only through setWindowTitle.
 */
package de.pelvidex.moviemanager.gui.mainframe;

import de.pelvidex.moviemanager.gui.detailview.MovieDetailViewImpl;
import de.pelvidex.moviemanager.gui.detailview.MovieDetailViewPresenterImpl;
import de.pelvidex.moviemanager.gui.menu.filemenu.FileMenuPresenterImpl;
import de.pelvidex.moviemanager.gui.menu.filemenu.FileMenuViewImpl;
import de.pelvidex.moviemanager.gui.menu.moviemenu.MovieMenuPresenterImpl;
import de.pelvidex.moviemanager.gui.menu.moviemenu.MovieMenuViewImpl;
import de.pelvidex.moviemanager.gui.movielist.MovieListPresenterImpl;
import de.pelvidex.moviemanager.gui.movielist.MovieListView;
import de.pelvidex.moviemanager.gui.movielist.MovieListViewImpl;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class MainFrameViewImpl extends JFrame implements MainFrameView {
	private Presenter presenter;

	/**
	 * Constructs a new MainFrameView.
	 * @param presenter -
	 *            The presenter that should control the view.
	 */
	public MainFrameViewImpl(Presenter presenter) {
		super();
		
		this.presenter = presenter;
		
		buildMenu();
		
		MovieListView.Presenter movieListViewPresenter = new MovieListPresenterImpl();
		MovieListViewImpl movieListView = new MovieListViewImpl(movieListViewPresenter);
		JScrollPane movieListScrollPane = new JScrollPane(movieListView);
		
		MovieDetailViewPresenterImpl detailViewPresenter = new MovieDetailViewPresenterImpl();
		MovieDetailViewImpl detailView = new MovieDetailViewImpl(detailViewPresenter);
		
		JPanel mainBox = new JPanel();
		mainBox.setLayout(new BoxLayout(mainBox, BoxLayout.X_AXIS));
		mainBox.add(movieListScrollPane);
		// A fixed 20-pixel horizontal gap separates the list from the detail view, and the empty
		// border below adds 20 pixels on every side of the row.
		mainBox.add(Box.createRigidArea(new Dimension(20, 0)));
		mainBox.add(detailView);
		mainBox.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		
		this.add(mainBox);
		
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		this.pack();
		
		// If the system look and feel cannot be set, the stack trace is printed and the window
		// keeps its current look.
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (UnsupportedLookAndFeelException e) {
			e.printStackTrace();
		}
		
		// The look and feel changes after the components were created, so the tree must be
		// refreshed or they keep the old look.
		SwingUtilities.updateComponentTreeUI(this);
		
		// The presenter is initialised before the frame is shown, so the title with the unsaved
		// marker is already set when the window appears.
		this.presenter.init(this);
		
		this.setVisible(true);
	}
	
	/**
	 * The file menu view hands itself to its presenter's init from its own constructor, so Save is
	 * already disabled when the menu bar is installed.
	 */
	private void buildMenu() {
		JMenuBar menu = new JMenuBar();
		
		FileMenuPresenterImpl fileMenuPresenter =  new FileMenuPresenterImpl();
		menu.add(new FileMenuViewImpl(fileMenuPresenter));
		
		MovieMenuPresenterImpl movieMenuPresenter =  new MovieMenuPresenterImpl();
		menu.add(new MovieMenuViewImpl(movieMenuPresenter));
		
		this.setJMenuBar(menu);
	}

	@Override
	public void setWindowTitle(String title) {
		setTitle(title);
	}
}
