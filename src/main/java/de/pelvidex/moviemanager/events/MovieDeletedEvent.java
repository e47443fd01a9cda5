/*
 * Carries no data; MovieDataManager.removeMovie publishes it, so subscribers must read the list
 * again.
 */
package de.pelvidex.moviemanager.events;

public class MovieDeletedEvent
{
}
