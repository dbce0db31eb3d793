/*
 * Room row for a level with its progress and lock flag; construction decrypts the stored svg into
 * svgText, so every loaded row needs a valid key.
 */
package com.norvato.dotdot.data.db

import android.util.Base64
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.norvato.security.Secret
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@Entity
data class LevelEntity(
    @PrimaryKey
    val id: Int,
    val name: String,
    val svg: String,
    val createDate: Date,
    var updateDate: Date,
    //关卡进度
    @ColumnInfo(defaultValue = "0")
    var step: Int = 0,
    //关卡是否锁定
    @ColumnInfo(defaultValue = "1")
    var isLock: Boolean = true,
) {
    @Ignore
    val nameText = ""

    //标记完成
    @get:Ignore
    val isComplete get() = step == -1

    /**
     * Not a column; filled only by the init block.
     */
    @Ignore
    val svgText: String

    init {
        // svg is stored as Base64 of AES/ECB ciphertext keyed by the app password
        val password = Secret.INSTANCE.password
        // AES accepts only 16, 24 or 32 byte keys; the password bytes must match one of these
        // lengths or init throws.
        val spec = SecretKeySpec(password.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, spec)
        // A wrong key or altered data throws here, so the entity is never constructed.
        val bytes = cipher.doFinal(Base64.decode(this.svg, Base64.NO_WRAP))
        svgText = String(bytes)
    }
}
