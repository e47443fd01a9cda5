/*
 * A modal dialog that edits one movie's title, director, year and description, with a red error
 * label beside each input, and that forwards the Save and Abort clicks to the presenter. The
 * presenter drives the dialog through the view interface: it fills the fields with the setters,
 * reads the raw text with the getters, posts validation messages through the error setters, and
 * ends the dialog with closeWindow. The constructor builds the whole form, hands itself to
 * presenter.init and only then shows the dialog. Because the dialog is modal, the constructor does
 * not return until the dialog is closed.
 */
package de.pelvidex.moviemanager.gui.movie.views;

import de.pelvidex.moviemanager.gui.movie.interfaces.EditableMovieView;
import de.pelvidex.moviemanager.gui.util.SpringUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SpringLayout;

public class EditableMovieViewImpl extends JDialog implements
        EditableMovieView {

    private JTextField titleTextField;
    private JLabel titleErrorMsg;

    private JTextField regisseurTextField;
    private JLabel regisseurErrorMsg;

    private JTextPane descriptionTextArea;
    private JLabel descriptionErrorMsg;

    private JButton saveButton;
    private JButton abortButton;


    private JTextField yearTextField;
    private JLabel yearErrorMsg;
    /**
     * Receives init, save and abort. It is assigned first so that the listeners and the init call
     * further down can use it.
     */
    private Presenter presenter;


    public EditableMovieViewImpl(Presenter presenter) {
        this.presenter = presenter;
        titleTextField = new JTextField();
        titleTextField.setPreferredSize(new Dimension(280, 20));
        titleErrorMsg = new JLabel("");
        titleErrorMsg.setForeground(Color.RED);
        // Empty error labels are given the same minimum and preferred size as the fields. An empty
        // JLabel would otherwise take almost no room, so the row would shift when a message
        // appears.
        titleErrorMsg.setMinimumSize(new Dimension(280, 20));
        titleErrorMsg.setPreferredSize(new Dimension(280, 20));
        regisseurTextField = new JTextField();
        regisseurTextField.setPreferredSize(new Dimension(280, 20));
        regisseurErrorMsg = new JLabel("");
        regisseurErrorMsg.setForeground(Color.RED);
        regisseurErrorMsg.setMinimumSize(new Dimension(280, 20));
        regisseurErrorMsg.setPreferredSize(new Dimension(280, 20));
        yearTextField = new JTextField();
        yearTextField.setPreferredSize(new Dimension(280, 20));
        yearErrorMsg = new JLabel("");
        yearErrorMsg.setForeground(Color.RED);
        yearErrorMsg.setMinimumSize(new Dimension(280, 20));
        yearErrorMsg.setPreferredSize(new Dimension(280, 20));

        descriptionTextArea = new JTextPane();
        // Unlike the other error labels, this one has no fixed size, because it sits in its own
        // row followed by glue.
        descriptionErrorMsg = new JLabel("");
        descriptionErrorMsg.setForeground(Color.RED);
        JScrollPane editorScrollPane = new JScrollPane(descriptionTextArea);
        editorScrollPane
                .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        saveButton = new JButton("Speichern");
        saveButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {
                // The outer instance is named because the anonymous listener has no presenter of
                // its own. The view never closes itself here; the presenter decides whether to
                // call closeWindow.
                EditableMovieViewImpl.this.presenter.save();
            }
        });
        abortButton = new JButton("Abbrechen");
        abortButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {
                EditableMovieViewImpl.this.presenter.abort();
            }
        });

        // Components must be added row by row as label, field, error label, because the grid below
        // places them in that order.
        JPanel fieldPanel = new JPanel(new SpringLayout());
        fieldPanel.add(new JLabel("Titel:"));
        fieldPanel.add(titleTextField);
        fieldPanel.add(titleErrorMsg);
        fieldPanel.add(new JLabel("Regisseur:"));
        fieldPanel.add(regisseurTextField);
        fieldPanel.add(regisseurErrorMsg);
        fieldPanel.add(new JLabel("Jahr:"));
        fieldPanel.add(yearTextField);
        fieldPanel.add(yearErrorMsg);
        // Capping the grid's height keeps the vertical box from stretching the field rows, so
        // spare height goes to the description area instead.
        fieldPanel.setMaximumSize(new Dimension(700, 100));
        // The grid has 3 rows by 3 columns, matching the nine components added above. Adding a
        // field means changing the row count and keeping the add order in step.
        SpringUtilities.makeCompactGrid(fieldPanel, 3, 3, 0, 0, 6, 6);
        JPanel topPanel = new JPanel();
        topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.LINE_AXIS));
        topPanel.add(fieldPanel);
        // The glue soaks up extra width so the grid stays at the left edge.
        topPanel.add(Box.createHorizontalGlue());
        JPanel descTitel = new JPanel();
        descTitel.setLayout(new BoxLayout(descTitel, BoxLayout.LINE_AXIS));
        descTitel.add(new JLabel("Beschreibung:"));
        descTitel.add(Box.createRigidArea(new Dimension(6, 0)));
        descTitel.add(descriptionErrorMsg);
        descTitel.add(Box.createHorizontalGlue());
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.PAGE_AXIS));
        mainPanel.add(topPanel);
        mainPanel.add(Box.createHorizontalGlue());
        mainPanel.add(Box.createRigidArea(new Dimension(10, 10)));
        mainPanel.add(descTitel);
        mainPanel.add(Box.createRigidArea(new Dimension(10, 10)));
        mainPanel.add(editorScrollPane);
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.LINE_AXIS));
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
        // The leading glue pushes both buttons to the right, with Abort placed before Save.
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(abortButton);
        buttonPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        buttonPanel.add(saveButton);
        mainPanel.add(buttonPanel);
        mainPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(mainPanel);
        // Both sizes are set before pack, so the dialog opens at 700 by 600 and cannot be shrunk
        // below that.
        setPreferredSize(new Dimension(700, 600));
        setMinimumSize(new Dimension(700, 600));
        setModal(true);
        setLocation(200, 200);
        setTitle("Neuen Film hinzufügen");
        pack();
        // Closing through the window frame only disposes the dialog; it does not call
        // presenter.abort.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // init must come before setVisible, because setVisible on a modal dialog blocks until the
        // dialog closes, so any prefilling done by the presenter would come too late.
        this.presenter.init(this);
        setVisible(true);
    }

    @Override
    public void setMovieTitleErrorMsg(String msg) {
        titleErrorMsg.setText(msg);
    }

    @Override
    public void setRegisseur(String regisseur) {
        regisseurTextField.setText(regisseur);
    }

    @Override
    public String getRegisseur() {
        return regisseurTextField.getText();
    }

    @Override
    public void setRegisseurErrorMsg(String msg) {
        regisseurErrorMsg.setText(msg);
    }

    @Override
    public void setDescription(String description) {
        descriptionTextArea.setText(description);
    }

    @Override
    public String getDescription() {
        return descriptionTextArea.getText();
    }

    @Override
    public void setDescriptionErrorMsg(String msg) {
        descriptionErrorMsg.setText(msg);
    }

    @Override
    public void closeWindow() {
        // Disposing ends the modal wait, so the constructor's setVisible call returns.
        dispose();
    }

    @Override
    public void setMovieTitle(String title) {
        titleTextField.setText(title);
    }

    @Override
    public String getMovieTitle() {
        return titleTextField.getText();
    }

    @Override
    public String getYear() {
        // The year is returned as raw text; any parsing or range check is up to the caller.
        return yearTextField.getText();
    }

    @Override
    public void setYear(String year) {
        yearTextField.setText(year);
    }

    @Override
    public void setYearErrorMsg(String msg) {
        yearErrorMsg.setText(msg);
    }
}
