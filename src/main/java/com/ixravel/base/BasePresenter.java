package com.ixravel.base;

/**
 * A screen's presenter: start() sets its view up and loads what the view shows.
 */
public interface BasePresenter {
    void start();
}
