/*
 * Empty abstract base shared by ErrorEvent, FinishedEvent and TestingEvent, so they can be handled
 * as one type.
 */
package app.speedtest;

public abstract class TestEvent {}
