package de.pelvidex.moviemanager.datamodel;

import java.io.Serializable;

/**
 * One film of the list. It is written to and read from the list file by Java serialization, so it
 * holds only Strings and primitives, which MovieDataManager lets through on load.
 */
public class Movie implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String titel;
	private String regisseur;
	/**
	 * The third constructor argument; it is kept, but nothing reads it.
	 */
	private int number;
	private String description;
	private int year;

	public Movie()
	{
	}

	public Movie(String titel, String regisseur, int number, String description, int year)
	{
		this.titel = titel;
		this.regisseur = regisseur;
		this.number = number;
		this.description = description;
		this.year = year;
	}

	public String getTitel()
	{
		return titel;
	}

	public void setTitel(String titel)
	{
		this.titel = titel;
	}

	public String getRegisseur()
	{
		return regisseur;
	}

	public void setRegisseur(String regisseur)
	{
		this.regisseur = regisseur;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public int getYear()
	{
		return year;
	}

	public void setYear(int year)
	{
		this.year = year;
	}

	/**
	 * The movie list table shows the Movie itself in its first column, so this gives the title.
	 */
	@Override
	public String toString()
	{
		return titel;
	}
}
