/*
 * Starts the program: main builds an AppFactoryImpl, stores it in the static field that
 * getAppFactory returns, then opens the main frame through its dialog manager.
 */
package de.pelvidex.moviemanager;

import de.pelvidex.moviemanager.application.AppFactory;
import de.pelvidex.moviemanager.application.AppFactoryImpl;

public class App
{
	private static AppFactory factory;

	public static AppFactory getAppFactory()
	{
		return factory;
	}

	public static void setFactory(AppFactory factory)
	{
		App.factory = factory;
	}

	public static void main(String[] args)
	{
		// getAppFactory returns null until this assignment or setFactory runs.
		factory = new AppFactoryImpl();
		factory.getDialogManager().openMainFrame();
	}
}
