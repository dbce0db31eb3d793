package com.norvato.dotdot;

public class LevelInsertionAdapter extends InsertionAdapter {
    public LevelInsertionAdapter(LevelDaoImpl dao, DatabaseImplBase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE means a row with an existing id overwrites the old one instead of failing.
        // The seven placeholders bind in the listed column order.
        return "INSERT OR REPLACE INTO `levels` (`id`,`name`,`svg`,`createDate`,`updateDate`,`step`,`isLock`) VALUES (?,?,?,?,?,?,?)";
    }
}
