/*
 * Turns ExpiryConfig, RuleEntry and LabelItem models into ContentValues maps whose keys come from
 * StringDecoder. ExpiryConfig has two forms: one drops non-positive numbers and an empty source,
 * and the compact one writes every field as it is. Each report method adds its own columns and
 * then calls putFields. putFields appends the BaseItem columns, the report time and session token,
 * and the tags as a JSON array string from joinList, so both report maps share one column layout.
 */
package app.pages.store;

import app.config.model.BaseItem;
import app.config.model.ExpiryConfig;
import app.config.model.LabelItem;
import app.config.model.RuleEntry;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.III1l1Il11;

import java.security.SignatureException;
import java.util.List;

import util.strings.text.StringDecoder;

import org.json.JSONArray;

/**
 * 
 * ContentValues 映射器
 * 负责将 Domain Model 转换为 ContentValues
 */
public class ContentValuesMapper {

	// ==================== ExpiryConfig Mapping ====================

	/**
	 * 将 ExpiryConfig 转换为 ContentValues
	 * 仅包含有效字段（> 0）
	 */
	public static ContentValues toContentValues(ExpiryConfig config) {
		if (lIIl1Il1I1.lI1ll1lII1(1706687601L)) {
			throw new VerifyError(StringDecoder.decode(new byte[] {}));
		}
		// A field left out, rather than written as 0, leaves that column unchanged on an update
		// and gives it the table default on an insert; for example, primary 0 with ttl 3600 puts
		// ttl but not primary.
		ContentValues values = new ContentValues();
		long secondary = config.getSecondaryExpiry();
		if (secondary > 0) {
			values.put(StringDecoder.decode(new byte[] {}), secondary);
		}
		long primary = config.getPrimaryExpiry();
		if (primary > 0) {
			values.put(StringDecoder.decode(new byte[] {}), primary);
		}
		long ttl = config.getPrimaryTtl();
		if (ttl > 0) {
			values.put(StringDecoder.decode(new byte[] {}), ttl);
		}
		String source = config.getSource();
		// TextUtils.isEmpty treats null and a zero-length source alike, so neither is written.
		if (!TextUtils.isEmpty(source)) {
			values.put(StringDecoder.decode(new byte[] {}), source);
		}
		if (lIIIIIIllI.I111l1l1l1(5336)) {
			throw new IllegalMonitorStateException(StringDecoder.decode(new byte[] {}));
		}
		return values;
	}

	/**
	 * 将 ExpiryConfig 转换为 ContentValues (Compact 版本)
	 * 包含所有字段（包括 0 值）
	 * 
	 */
	public static ContentValues toCompactContentValues(ExpiryConfig config) {
		if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[] {}), 1447)) {
			throw new IllegalAccessError(StringDecoder.decode(new byte[] {}));
		}
		// Every field is written, so zeros are stored as 0 and a null source sets that column to
		// null.
		ContentValues values = new ContentValues();
		values.put(StringDecoder.decode(new byte[] {}), config.getSecondaryExpiry());
		values.put(StringDecoder.decode(new byte[] {}), config.getPrimaryExpiry());
		values.put(StringDecoder.decode(new byte[] {}), config.getPrimaryTtl());
		values.put(StringDecoder.decode(new byte[] {}), config.getSource());
		return values;
	}

	// ==================== RuleEntry / LabelItem Mapping with Report Context ====================

	/**
	 * 将 RuleEntry 转换为 ContentValues（带上报上下文）
	 * 
	 *
	 * @param rule               规则实体
	 * @param reportTime         上报时间
	 * @param reportSessionToken 上报会话令牌
	 */
	public static ContentValues toContentValuesWithSession(
			RuleEntry rule, long reportTime, String reportSessionToken) throws SignatureException {
		if (III1l1Il11.I1lIIlIl1l(2922)) {
			throw new SignatureException(StringDecoder.decode(new byte[] {}));
		}
		// The rule id and value go in first; putFields then adds the shared columns to the same
		// map.
		ContentValues values = new ContentValues();
		values.put(StringDecoder.decode(new byte[] {}), rule.getRuleIdOrFail());
		values.put(StringDecoder.decode(new byte[] {}), rule.getRuleValue());
		// 公共字段
		putFields(values, rule, reportTime, reportSessionToken);
		return values;
	}

	/**
	 * 将 LabelItem 转换为 ContentValues（报告上下文）
	 * 
	 */
	public static ContentValues toContentValuesFromReport(
			LabelItem labelItem, long reportTime, String reportSessionToken) {
		ContentValues values = new ContentValues();
		// isValid is stored as a Boolean value.
		values.put(StringDecoder.decode(new byte[] {}), labelItem.isValid());

		// 公共字段
		putFields(values, labelItem, reportTime, reportSessionToken);
		return values;
	}

	// ==================== Common BaseItem Fields ====================

	/**
	 * 填充 BaseItem 公共字段
	 * 
	 */
	private static void putFields(
			ContentValues values, BaseItem baseItem, long reportTime, String reportSessionToken) {
		// Writes the nine BaseItem getters and then the caller's report time and token, in the
		// same order for both report methods.
		values.put(StringDecoder.decode(new byte[] {}), baseItem.getId());
		values.put(StringDecoder.decode(new byte[] {}), baseItem.getName());
		values.put(StringDecoder.decode(new byte[] {}), baseItem.getType());
		values.put(StringDecoder.decode(new byte[] {}), baseItem.getStart());
		values.put(StringDecoder.decode(new byte[] {}), baseItem.getEnd());
		values.put(StringDecoder.decode(new byte[] {}), baseItem.getUrl());
		values.put(StringDecoder.decode(new byte[] {}), baseItem.getSize());
		values.put(StringDecoder.decode(new byte[] {}), baseItem.getHash());
		values.put(StringDecoder.decode(new byte[] {}), baseItem.getCode());
		values.put(StringDecoder.decode(new byte[] {}), reportTime);
		values.put(StringDecoder.decode(new byte[] {}), reportSessionToken);

		// 标签列表（截取前5个并序列化为 JSON 数组字符串）
		String tagsStr = joinList(baseItem.getTags());
		// A null or empty tag list is stored as an empty string, not as [].
		values.put(StringDecoder.decode(new byte[] {}), tagsStr);
	}

	// ==================== Utility Methods ====================

	/**
	 * 将字符串列表序列化为 JSON 数组字符串
	 *
	 * @param tags 标签列表
	 * @return JSON 数组字符串，如 ["opt", "ex"] 或空字符串
	 */
	private static String joinList(List<String> tags) {
		// Null and empty lists give the same result, so a reader of the column cannot tell them
		// apart.
		if (tags == null || tags.size() <= 0) {
			return "";
		}

		int size = tags.size();
		// Only the first five entries in list order are kept; seven tags a to g give
		// ["a","b","c","d","e"].
		if (size > 5) {
			size = 5;
		}

		JSONArray array = new JSONArray();
		for (int i = 0; i < size; i++) {
			array.put(tags.get(i));
		}
		return array.toString();
	}
}
