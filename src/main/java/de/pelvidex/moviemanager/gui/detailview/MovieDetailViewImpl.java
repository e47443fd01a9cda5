/*
 * Shows the title, director, year and description of one movie in a read-only panel. The
 * constructor builds the Swing components and, as its last step, hands itself to the presenter's
 * init; after that the presenter updates it through setMovie. Passing null to setMovie blanks
 * every field.
 */
package de.pelvidex.moviemanager.gui.detailview;

import de.pelvidex.moviemanager.datamodel.Movie;
import de.pelvidex.moviemanager.gui.util.SpringUtilities;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SpringLayout;

public class MovieDetailViewImpl extends JPanel implements MovieDetailView
{
	private Presenter presenter;

	private JLabel movieTitleLabel;
	private JLabel movieRegisseurLabel;
	private JLabel movieYearLabel;
	private JTextPane movieDescriptionField;

	public MovieDetailViewImpl(Presenter presenter)
	{
		this.presenter = presenter;

		//JLabels 
		movieTitleLabel = new JLabel("");
		// A fixed preferred width of 300 keeps the value column from collapsing while the labels
		// hold empty text.
		movieTitleLabel.setPreferredSize(new Dimension(300, 20));
		movieRegisseurLabel = new JLabel("");
		movieRegisseurLabel.setPreferredSize(new Dimension(300, 20));
		movieYearLabel = new JLabel("");
		movieYearLabel.setPreferredSize(new Dimension(300, 20));
		movieDescriptionField = new JTextPane();
		// Not editable; a JTextPane wraps long text to the scroll pane's width, so only vertical
		// scrolling is needed.
		movieDescriptionField.setEditable(false);

		// Scrollpane fuer die Beschreibung
		JScrollPane textScrollPane = new JScrollPane(movieDescriptionField);
		textScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		// Panels und Layout
		JPanel fieldPanel = new JPanel(new SpringLayout());
		fieldPanel.add(new JLabel("Titel:"));
		fieldPanel.add(movieTitleLabel);
		fieldPanel.add(new JLabel("Regisseur:"));
		fieldPanel.add(movieRegisseurLabel);
		fieldPanel.add(new JLabel("Erscheinungsjahr:"));
		fieldPanel.add(movieYearLabel);
		// Lays the six components out as 3 rows by 2 columns starting at 0,0, with 20 pixels
		// between columns and 10 between rows; the add order above therefore pairs each caption
		// with its value.
		SpringUtilities.makeCompactGrid(fieldPanel, 3, 2, 0, 0, 20, 10);

		JPanel topPanel = new JPanel();
		topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.LINE_AXIS));
		topPanel.add(fieldPanel);
		// The glue takes up the spare width, so the grid stays at the left edge instead of being
		// stretched or centred.
		topPanel.add(Box.createHorizontalGlue());
		JPanel descTitel = new JPanel();
		descTitel.setLayout(new BoxLayout(descTitel, BoxLayout.LINE_AXIS));
		descTitel.add(new JLabel("Beschreibung:"));
		descTitel.add(Box.createHorizontalGlue());

		// Fuegt die einzelnen Komponenten zu diesem Panel zusammen
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		add(topPanel);
		add(Box.createHorizontalGlue());
		add(Box.createRigidArea(new Dimension(10, 10)));
		add(descTitel);
		add(Box.createRigidArea(new Dimension(0, 10)));
		add(textScrollPane);
		setMinimumSize(new Dimension(100, 200));
		setPreferredSize(new Dimension(300, 500));

		// Called last so the presenter receives a fully built view; a setMovie call from init
		// before this point would reach labels that are still unassigned.
		this.presenter.init(this);
	}

	public void setMovie(Movie movie)
	{
		if (movie != null)
		{
			movieTitleLabel.setText(movie.getTitel());
			movieRegisseurLabel.setText(movie.getRegisseur());
			movieYearLabel.setText(Integer.toString(movie.getYear()));
			movieDescriptionField.setText(movie.getDescription());
		} else
		{
			movieTitleLabel.setText("");
			movieRegisseurLabel.setText("");
			movieYearLabel.setText("");
			movieDescriptionField.setText("");
		}
	}
}
