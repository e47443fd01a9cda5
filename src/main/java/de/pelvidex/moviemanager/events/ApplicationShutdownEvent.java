/*
 * Carries no data; subscribers react to the event type alone.
 */
package de.pelvidex.moviemanager.events;

public class ApplicationShutdownEvent {
}
