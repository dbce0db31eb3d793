#!/usr/bin/env python3
"""Builds src/main/assets/databases/level.db: the placeholder levels of the game, in the schema that
LevelSchemaCallback creates and validates (levels, room_master_table with Room's identity hash,
user_version 1). Each level's svg column holds Base64 of the SVG encrypted with AES/ECB/PKCS5 under
the key that the native stand-in (stubs/norvato.c) returns, as LevelEntity reads it.
Run from the project's root: python3 build/make_level_db.py"""
import base64, os, sqlite3, subprocess

KEY = b"dotdot-stand-in!"
IDENTITY_HASH = "0a1120cccd9ab45733d65c8fc2453935"
OUT = "src/main/assets/databases/level.db"
CREATED = 1767225600000  # 2026-01-01


def zigzag(points, colour):
    # a short tail after the last corner turns there, so that corner gets a dot too
    (x1, y1), (x2, y2) = points[-2], points[-1]
    tail = (x2 + (1 if x2 >= x1 else -1), y2)
    d = "M" + " L".join(f"{x} {y}" for x, y in points + [tail])
    return f'<path d="{d}" fill="none" stroke="{colour}" stroke-width="2"/>'


def svg(points, colour):
    minor = '<path d="M10 95 L90 95" fill="none" stroke="#FFFFFF" stroke-width="2"/>'
    return ('<svg xmlns="http://www.w3.org/2000/svg" viewBox="0 0 100 100">'
            + zigzag(points, colour) + minor + '</svg>')


LEVELS = [
    [(10, 10), (30, 40), (50, 10), (70, 40), (90, 10)],
    [(10, 80), (30, 50), (50, 80), (70, 50), (90, 80)],
    [(10, 10), (40, 30), (10, 50), (40, 70), (10, 90)],
    [(50, 10), (80, 40), (50, 70), (20, 40), (50, 12)],
]
COLOURS = ["#FF5722", "#4CAF50", "#2196F3", "#FFC107"]


def encrypt(text):
    out = subprocess.run(["openssl", "enc", "-aes-128-ecb", "-K", KEY.hex(), "-nosalt"],
                         input=text.encode(), capture_output=True, check=True).stdout
    return base64.b64encode(out).decode()


if os.path.exists(OUT):
    os.remove(OUT)
os.makedirs(os.path.dirname(OUT), exist_ok=True)
db = sqlite3.connect(OUT)
db.execute("CREATE TABLE IF NOT EXISTS `levels` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `svg` TEXT NOT NULL, "
           "`createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `step` INTEGER NOT NULL, "
           "`isLock` INTEGER NOT NULL, PRIMARY KEY(`id`))")
db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", (IDENTITY_HASH,))
for number, (points, colour) in enumerate(zip(LEVELS, COLOURS), start=1):
    db.execute("INSERT INTO levels (id, name, svg, createDate, updateDate, step, isLock) VALUES (?, ?, ?, ?, ?, 0, ?)",
               (number, str(number), encrypt(svg(points, colour)), CREATED, CREATED, 0 if number == 1 else 1))
db.execute("PRAGMA user_version = 1")
db.commit()
db.close()
