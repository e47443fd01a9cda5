/*
 * Unit tests for Movie's constructor and its Titel, Regisseur, description and year accessors.
 * Each test builds its own Movie from the same arguments, so no test depends on another's setter
 * calls or on the order in which they run.
 */
package de.pelvidex.moviemanager.datamodel;

import junit.framework.Assert;

import org.junit.Test;

/**
 * Each test checks that one constructor argument comes back from its getter, or that one setter
 * overwrites the stored value. The constructor's third argument (10) is not checked by any test.
 */
public class MovieTest 
{
	@Test
	public void constructorSetsTitle()
	{
		// All string arguments are distinct, so a getter that returned the wrong field would fail
		// its assertion.
		Movie m = new Movie("title", "regisseur", 10, "Beschreibung", 2000);
		Assert.assertEquals("Der Titel wurde nicht richtig gesetzt.", "title", m.getTitel());
	}
	@Test
	public void constructorSetsRegisseur()
	{
		Movie m = new Movie("title", "regisseur", 10, "Beschreibung", 2000);
		Assert.assertEquals("Der Regisseur wurde nicht richtig gesetzt.", "regisseur", m.getRegisseur());
	}
	@Test
	public void constructorSetsDescription()
	{
		Movie m = new Movie("title", "regisseur", 10, "Beschreibung", 2000);
		Assert.assertEquals("Die Beschreibung wurde nicht richtig gesetzt.", "Beschreibung", m.getDescription());
	}
	@Test
	public void constructorSetsYear()
	{
		Movie m = new Movie("title", "regisseur", 10, "Beschreibung", 2000);
		// The year 2000 differs from the third argument 10, so a getter that returned that value
		// would fail.
		Assert.assertEquals("Das Jahr wurde nicht richtig gesetzt.", 2000, m.getYear());
	}
	@Test
	public void setDescriptionReplacesDescription()
	{
		Movie m = new Movie("title", "regisseur", 10, "Beschreibung", 2000);
		// "B" differs from the constructed "Beschreibung", so this passes only if the setter
		// really replaced the value.
		m.setDescription("B");
		Assert.assertEquals("Die Beschreibung wurde nicht richtig gesetzt.", "B", m.getDescription());
	}
	@Test
	public void setRegisseurReplacesRegisseur()
	{
		Movie m = new Movie("title", "regisseur", 10, "Beschreibung", 2000);
		m.setRegisseur("R");
		Assert.assertEquals("Die Regisseur wurde nicht richtig gesetzt.", "R", m.getRegisseur());
	}
	@Test
	public void setTitelReplacesTitle()
	{
		Movie m = new Movie("title", "regisseur", 10, "Beschreibung", 2000);
		m.setTitel("T");
		Assert.assertEquals("Die Titel wurde nicht richtig gesetzt.", "T", m.getTitel());
	}
	@Test
	public void setYearReplacesYear()
	{
		Movie m = new Movie("title", "regisseur", 10, "Beschreibung", 2000);
		// 1000 differs from the constructed 2000, so a setter that left the year unchanged would
		// fail.
		m.setYear(1000);
		Assert.assertEquals("Das Jahr wurde nicht richtig gesetzt.", 1000, m.getYear());
	}
}
