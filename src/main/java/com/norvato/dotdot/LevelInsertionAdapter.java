/*
 * Maps a LevelEntity onto the seven placeholders of the levels INSERT statement, using the DAO's
 * date converter for the two date columns.
 */
package com.norvato.dotdot;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.norvato.dotdot.data.db.LevelEntity;

public class LevelInsertionAdapter extends InsertionAdapter {
    public final LevelDaoImpl dao;

    public LevelInsertionAdapter(LevelDaoImpl dao, DatabaseImplBase database) {
        super(database);
        this.dao = dao;
    }

    /** Binds the seven columns of the INSERT in their listed order. */
    @Override
    public void bind(SupportSQLiteStatement statement, Object data) {
        LevelEntity entity = (LevelEntity) data;
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getSvg());
        // Dates are stored as epoch milliseconds, and a null date is rejected by the converter.
        statement.bindLong(4, dao.dateConverter.toTimestamp(entity.getCreateDate()));
        statement.bindLong(5, dao.dateConverter.toTimestamp(entity.getUpdateDate()));
        statement.bindLong(6, entity.getStep());
        // The boolean lock state is stored as 1 or 0 in an INTEGER column.
        statement.bindLong(7, entity.isLock() ? 1 : 0);
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes an insert with an existing id overwrite that row instead of failing;
        // the column order here must match the bind indices above.
        return "INSERT OR REPLACE INTO `levels` (`id`,`name`,`svg`,`createDate`,`updateDate`,`step`,`isLock`) VALUES (?,?,?,?,?,?,?)";
    }
}
