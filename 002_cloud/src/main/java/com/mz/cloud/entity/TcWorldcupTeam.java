/*
 * Carries a single Integer id for a World Cup team, with plain get and set.
 */
package com.mz.cloud.entity;

public class TcWorldcupTeam extends BaseEntity {

	private static final long serialVersionUID = -2542068406139446796L;

	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

}
