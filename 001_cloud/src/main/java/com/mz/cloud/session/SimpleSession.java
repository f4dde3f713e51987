/*
 * Concrete session type that adds only a fixed serialization id to AbstractSession.
 */
package com.mz.cloud.session;

public class SimpleSession extends AbstractSession {

	private static final long serialVersionUID = 3832991046396078295L;
}
