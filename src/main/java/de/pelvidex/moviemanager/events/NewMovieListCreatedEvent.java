/*
 * Carries no data; MovieDataManager.clear publishes it after emptying the list.
 */
package de.pelvidex.moviemanager.events;

public class NewMovieListCreatedEvent
{
}
