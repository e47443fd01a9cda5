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
	public void Test1()
	{
		Movie m = new Movie("title", "regisseur", 10, "Beschreibung", 2000);
		Assert.assertEquals("Der Titel wurde nicht richtig gesetzt.", "title", m.getTitel());
	}
	@Test
	public void Test2()
	{
		Movie m = new Movie("title", "regisseur", 10, "Beschreibung", 2000);
		Assert.assertEquals("Der Regisseur wurde nicht richtig gesetzt.", "regisseur", m.getRegisseur());
	}
	@Test
	public void Test4()
	{
		Movie m = new Movie("title", "regisseur", 10, "Beschreibung", 2000);
		Assert.assertEquals("Die Beschreibung wurde nicht richtig gesetzt.", "Beschreibung", m.getDescription());
	}
	@Test
	public void Test5()
	{
		Movie m = new Movie("title", "regisseur", 10, "Beschreibung", 2000);
		Assert.assertEquals("Das Jahr wurde nicht richtig gesetzt.", 2000, m.getYear());
	}
	@Test
	public void Test6()
	{
		Movie m = new Movie("title", "regisseur", 10, "Beschreibung", 2000);
		m.setDescription("B");
		Assert.assertEquals("Die Beschreibung wurde nicht richtig gesetzt.", "B", m.getDescription());
	}
	@Test
	public void Test7()
	{
		Movie m = new Movie("title", "regisseur", 10, "Beschreibung", 2000);
		m.setRegisseur("R");
		Assert.assertEquals("Die Regisseur wurde nicht richtig gesetzt.", "R", m.getRegisseur());
	}
	@Test
	public void Test8()
	{
		Movie m = new Movie("title", "regisseur", 10, "Beschreibung", 2000);
		m.setTitel("T");
		Assert.assertEquals("Die Titel wurde nicht richtig gesetzt.", "T", m.getTitel());
	}
	@Test
	public void Test9()
	{
		Movie m = new Movie("title", "regisseur", 10, "Beschreibung", 2000);
		m.setYear(1000);
		Assert.assertEquals("Die Titel wurde nicht richtig gesetzt.", 1000, m.getYear());
	}
}
