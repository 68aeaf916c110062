/*
 * Holds one IMEI lookup reply as plain String fields with getters and setters, so a JSON reply can
 * be bound onto it by property name. Every code, flag and the price stays text, so callers compare
 * values such as "0" or "1" as strings rather than numbers.
 */
package cn.pelvirio.cp.domain;

/**
 * A field the reply does not contain is left null, so callers should check for null before
 * comparing codes.
 */
public class ImeiInfo{
	
	/**
	 * Check this first with string equality against "0"; the other fields are only worth reading
	 * after that.
	 */
	private String			resCode				;			//返回码 返回码为0表示处理成功，其它为失败。
	private String			resMsg				;			//返回码描述
	private String			isAvailable			;			//imei是否可用  0不可用；1可用
	private String			isDeptselled		;			//是否代理商库存内销售0 其它经销商库 1代理商库存 -1没有imei信息
	private String			typeCode			;			//策略编码 同步APP (根据指定的前缀13XXXXX编写规则)
	private String			mobileName			;			//型号名称  
	/**
	 * Only the codes 3, 4 and 5 are listed; treat any other value as unknown rather than mapping
	 * it.
	 */
	private String			imeiState			;			//imei状态  3：领用/入库；4：分销出库；5：销售 同步APP（有入库领用  出库 销售字符编写对照表）
	private String			inType				;			//入库方式 入库方式：0集团入库,1部门入库,2,LT入库,3,分销商入库
	private String			serviced			;			//是否已激活 1是,0否,-1未知
	private String			isselled			;			//是否已销售 1是,0否,-1未知
	/**
	 * Kept as text, so any arithmetic needs parsing by the caller, who must also handle null or
	 * non-numeric values.
	 */
	private String			purchasePrice		;			//采购价格 是否有不含税价  不能提供
	
	public String getResCode() {
		return resCode;
	}
	public void setResCode(String resCode) {
		this.resCode = resCode;
	}
	public String getResMsg() {
		return resMsg;
	}
	public void setResMsg(String resMsg) {
		this.resMsg = resMsg;
	}
	public String getIsAvailable() {
		return isAvailable;
	}
	public void setIsAvailable(String isAvailable) {
		this.isAvailable = isAvailable;
	}
	public String getIsDeptselled() {
		return isDeptselled;
	}
	public void setIsDeptselled(String isDeptselled) {
		this.isDeptselled = isDeptselled;
	}
	public String getTypeCode() {
		return typeCode;
	}
	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}
	public String getMobileName() {
		return mobileName;
	}
	public void setMobileName(String mobileName) {
		this.mobileName = mobileName;
	}
	public String getImeiState() {
		return imeiState;
	}
	public void setImeiState(String imeiState) {
		this.imeiState = imeiState;
	}
	public String getInType() {
		return inType;
	}
	public void setInType(String inType) {
		this.inType = inType;
	}
	public String getServiced() {
		return serviced;
	}
	public void setServiced(String serviced) {
		this.serviced = serviced;
	}
	public String getIsselled() {
		return isselled;
	}
	public void setIsselled(String isselled) {
		this.isselled = isselled;
	}
	public String getPurchasePrice() {
		return purchasePrice;
	}
	public void setPurchasePrice(String purchasePrice) {
		this.purchasePrice = purchasePrice;
	}
	
}
