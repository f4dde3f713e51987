/*
 * Stores and pages SSms rows through SSmsDao, and sends check codes. sendCheckSms first checks the
 * caller's IP and then the mobile number against the app key. It then fills the check-code
 * template and upserts the TCheckCode row keyed by that mobile number. Last, it inserts an unsent
 * SSms row and a matching SSmsMessage row. Class-level @Transactional wraps each public call made
 * through the Spring proxy, and read methods run read-only.
 */
package com.mz.cloud.service;

import com.mz.cloud.common.constant.SmsConstants;
import com.mz.cloud.common.error.Errors;
import com.mz.cloud.common.page.Pagination;
import com.mz.cloud.config.SmsTempalte;
import com.mz.cloud.dao.SSmsDao;
import com.mz.cloud.entity.SSms;
import com.mz.cloud.entity.SSmsMessage;
import com.mz.cloud.entity.TCheckCode;
import com.mz.cloud.security.AppSecretManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 短信表
 * 
 */

@Service
@Transactional
public class SSmsServiceImpl implements SSmsService {

	@Autowired
	private SSmsDao dao;
	@Autowired
	private SSmsMessageService sSmsMessageService;
	@Autowired
	private TCheckCodeService tCheckCodeService;
	@Autowired
	private SmsTempalte smsTempalte;
	@Autowired
	private AppSecretManager appSecretManager;

	@Override
	@Transactional(readOnly = true)
	public Pagination getPage(SSms bean, int pageNo, int pageSize) {
		// Counting first lets an empty result return without a second query; otherwise the page
		// offset and size are written into the caller's bean, so that bean is changed.
		int totalCount = dao.countByExample(bean);
		Pagination pagination = new Pagination(pageNo, pageSize, totalCount);
		if (totalCount < 1) {
			pagination.setList(new ArrayList<SSms>());
			return pagination;
		}
		// With a null bean no offset or limit is set and the DAO receives null.
		if (bean != null) {
			bean.setFirst(pagination.getFirstResult());
			bean.setCount(pagination.getPageSize());
		}
		List<SSms> list = dao.selectByExample(bean);
		pagination.setList(list);
		return pagination;
	}

	@Override
	@Transactional(readOnly = true)
	public List<SSms> getList(SSms bean, Integer first, Integer count) {
		// first and count are written into the caller's bean; a null bean gets neither and is
		// passed to the DAO as is.
		if (bean != null) {
			bean.setFirst(first);
			bean.setCount(count);
		}
		return dao.selectByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public int count(SSms bean) {
		return dao.countByExample(bean);
	}

	@Override
	@Transactional(readOnly = true)
	public SSms findById(Integer id) {
		return dao.selectByPrimaryKey(id);
	}

	@Override
	public SSms save(SSms bean) {
		dao.insert(bean);
		return bean;
	}

	@Override
	public SSms saveSelective(SSms bean) {
		dao.insertSelective(bean);
		return bean;
	}

	@Override
	public SSms update(SSms bean) {
		dao.updateByPrimaryKey(bean);
		return bean;
	}

	@Override
	public SSms updateSelective(SSms bean) {
		dao.updateByPrimaryKeySelective(bean);
		return bean;
	}

	/**
	 * Returns an empty string on success and an error JSON string otherwise; the IP check runs
	 * before the mobile check, so a caller failing both gets 300049.
	 */
	@Override
	public String sendCheckSms(String mobile, String code, int type, String ip, String appkey) {
		//验证ip地址
		boolean ipflag = appSecretManager.isValidIpSms(appkey, ip);
		if (!ipflag) {
			return Errors.toJSONString("300049");
		}
		//校验手机号码
		boolean mobileflag = appSecretManager.isValidMobileSms(appkey, mobile);
		if (!mobileflag) {
			return Errors.toJSONString("300050");
		}
		//拼接短信内容
		String stype = SmsConstants.getCheckTypeRemark(type);
		String template = smsTempalte.getCHECK_SMS_TPL();//验证码模板
		int minutes = SmsConstants.SMS_CHECKCODE_EXPIREDTIME;
		// Each placeholder is replaced wherever it occurs in the template; a placeholder that is
		// absent leaves the text unchanged.
		template = StringUtils.replace(template, "@type", stype);
		template = StringUtils.replace(template, "@checkcode", code);
		template = StringUtils.replace(template, "@expiretime", ""+minutes);
		//保存验证码
		Date nowTime = new Date();
		// One check-code row per mobile number: an existing row is overwritten and re-enabled, so
		// only the newest code for a number can match. Expiry is nowTime plus
		// SMS_CHECKCODE_EXPIREDTIME minutes; with that constant at 5, a code saved now expires
		// five minutes later.
		TCheckCode tCheckCode = tCheckCodeService.findById(mobile);
		if (tCheckCode != null) {
			tCheckCode.setCode(code);
			tCheckCode.setType(type);
			tCheckCode.setExpireTime(DateUtils.addMinutes(nowTime, SmsConstants.SMS_CHECKCODE_EXPIREDTIME));
			tCheckCode.setDisabled(false);
			tCheckCode.setUpdateTime(new Date());
			tCheckCodeService.updateSelective(tCheckCode);
		} else {
			tCheckCode = new TCheckCode();
			tCheckCode.setMobile(mobile);
			tCheckCode.setCode(code);
			tCheckCode.setType(type);
			tCheckCode.setExpireTime(DateUtils.addMinutes(nowTime, SmsConstants.SMS_CHECKCODE_EXPIREDTIME));
			tCheckCode.setDisabled(false);
			tCheckCode.setCreateTime(nowTime);
			tCheckCode.setUpdateTime(nowTime);
			tCheckCodeService.saveSelective(tCheckCode);
		}
		//保存短信
		SSms sms = new SSms();
		sms.setPhone(mobile);
		sms.setContent(template);
		sms.setIp(ip);
		// source holds the numeric check type as text, so type 2 is stored as "2".
		sms.setSource(""+type);
		sms.setStatus(0);//未发送
		sms.setTimer(0);//即时短信
		sms.setType(1);//验证码短信
		sms.setCreateTime(new Date());//创建时间
		// count is the insert result; any value above zero counts as success in the return below.
		int count = dao.insert(sms);
		//验证码短信缓存
		SSmsMessage message = new SSmsMessage();
		message.setContent(sms.getContent());
		message.setCreateTime(sms.getCreateTime());
		message.setIp(sms.getIp());
		message.setPhone(sms.getPhone());
		message.setSource(sms.getSource());
		message.setTaskId(999999);
		message.setTimer(sms.getTimer());
		message.setType(sms.getType());
		sSmsMessageService.saveSelective(message);
		//返回结果
        return count > 0 ? "" : Errors.toJSONString("300027");
	}
	
	@Override
	@Async
	public String asyncSendCheckSms(String mobile, String code, int type, String ip, String appkey) {
		// Calls sendCheckSms directly on this object, so the call does not go through the Spring
		// proxy a second time.
		return this.sendCheckSms(mobile, code, type, ip, appkey);
	}

}
