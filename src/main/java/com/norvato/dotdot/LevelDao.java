package com.norvato.dotdot;

/** The level DAO; its queries are those of {@link LevelDaoImpl}. */
public interface LevelDao {
}
