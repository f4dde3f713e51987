/*
 * Keeps durable JMS topic subscriptions in a static registry and opens them on a broker once a
 * helper instance is running. The static register calls and the instance callbacks meet through
 * the static running field. A registration before the first context refresh is only recorded,
 * while the refresh event marks this helper as running and opens everything recorded so far. Each
 * open reuses or creates the connection for its clientId, then builds a session and a durable
 * subscriber on it. Every access to the registry, the running field and the connection map happens
 * while holding LOCK.
 */
package com.mz.cloud.helper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.jms.listener.SessionAwareMessageListener;
import org.springframework.stereotype.Component;

/**
 * ActiveMQ持久订阅帮助类
 * <p>
 * 监听器在@PostConstruct中调用 {@link #receiveFromDurableTopic}，订阅先登记在静态列表中，
 * 待Spring上下文刷新完成后（或已刷新时立即）在Spring Boot自动配置的ConnectionFactory
 * （spring.activemq.broker-url）上打开：每个clientId只开一个连接（JMS规定一个clientId只能有一个连接），
 * 每个主题一个Session和一个持久订阅者（订阅名即主题名）。上下文关闭时关闭连接。
 * 连不上消息服务器时只记错误日志，不影响服务启动。
 */
@Component
public class ActiveMQHelper implements ApplicationListener<ContextRefreshedEvent>, DisposableBean {

	private static final Logger log = LoggerFactory.getLogger(ActiveMQHelper.class);

	/** 订阅登记及连接操作的锁 */
	private static final Object LOCK = new Object();

	/** 已登记的持久订阅 */
	private static final List<Subscription> SUBSCRIPTIONS = new ArrayList<Subscription>();

	/** 已启动（上下文已刷新）的helper，未启动时为null */
	private static ActiveMQHelper running;

	/**
	 * Optional, so the bean starts without a ConnectionFactory; connection() then logs an error
	 * and returns null.
	 */
	@Autowired(required = false)
	private ConnectionFactory connectionFactory;

	/** clientId -> 连接 */
	private final Map<String, Connection> connections = new LinkedHashMap<String, Connection>();

	/**
	 * 持久订阅主题
	 * @param topic 主题名（同时作为持久订阅名）
	 * @param listener 消息监听器（非事务会话，自动确认）
	 * @param clientId 订阅者clientId
	 */
	public static void receiveFromDurableTopic(String topic, MessageListener listener, String clientId) {
		register(new Subscription(topic, clientId, listener, null));
	}

	/**
	 * 持久订阅主题，监听器自行commit/rollback
	 * @param topic 主题名（同时作为持久订阅名）
	 * @param listener 消息监听器（事务会话，监听器中提交或回滚）
	 * @param clientId 订阅者clientId
	 */
	public static void receiveFromDurableTopic(String topic, SessionAwareMessageListener<? extends Message> listener,
			String clientId) {
		register(new Subscription(topic, clientId, null, listener));
	}

	private static void register(Subscription subscription) {
		synchronized (LOCK) {
			SUBSCRIPTIONS.add(subscription);
			log.info("登记持久订阅：主题[{}]，clientId[{}]", subscription.topic, subscription.clientId);
			// Holding LOCK here and during the refresh loop means a subscription added
			// concurrently is opened exactly once, either by the loop or by this call.
			if (running != null) {
				running.open(subscription);
			}
		}
	}

	/**
	 * 上下文刷新后打开全部已登记的订阅
	 */
	@Override
	public void onApplicationEvent(ContextRefreshedEvent event) {
		synchronized (LOCK) {
			// A repeated refresh event on the same helper returns here, so no subscription is
			// opened twice.
			if (running == this) {
				return;
			}
			running = this;
			for (Subscription subscription : SUBSCRIPTIONS) {
				open(subscription);
			}
		}
	}

	/**
	 * 关闭连接；登记的订阅属于正在关闭的上下文，一并清除
	 */
	@Override
	public void destroy() {
		synchronized (LOCK) {
			for (Map.Entry<String, Connection> entry : connections.entrySet()) {
				close(entry.getValue());
				log.info("已关闭ActiveMQ连接，clientId[{}]", entry.getKey());
			}
			connections.clear();
			// Only the running helper clears the registry; destroying any other instance leaves it
			// intact.
			if (running == this) {
				running = null;
				SUBSCRIPTIONS.clear();
			}
		}
	}

	/**
	 * 打开一个持久订阅
	 */
	private void open(Subscription subscription) {
		Connection connection = connection(subscription.clientId);
		// The subscription stays registered but has no subscriber, and nothing in this method
		// retries it.
		if (connection == null) {
			log.error("ActiveMQ未连接，主题[{}]未订阅", subscription.topic);
			return;
		}
		Session session = null;
		try {
			boolean transacted = subscription.sessionAwareListener != null;
			session = connection.createSession(transacted, transacted ? Session.SESSION_TRANSACTED : Session.AUTO_ACKNOWLEDGE);
			// The durable subscription name is the topic itself, so under one clientId each topic
			// maps to a single subscription name.
			session.createDurableSubscriber(session.createTopic(subscription.topic), subscription.topic)
					.setMessageListener(subscription.messageListener(session));
			log.info("已持久订阅：主题[{}]，clientId[{}]", subscription.topic, subscription.clientId);
		} catch (JMSException e) {
			log.error("持久订阅主题[" + subscription.topic + "]失败，clientId[" + subscription.clientId + "]：" + e.getMessage(), e);
			// Only the session from a failed attempt is closed; sessions that succeed stay open
			// until destroy closes their connection.
			if (session != null) {
				try {
					session.close();
				} catch (JMSException ex) {
					log.warn("关闭ActiveMQ会话失败：" + ex.getMessage());
				}
			}
		}
	}

	/**
	 * 取clientId的连接，没有则新建（设置clientId并启动）
	 * @return 连接，连接失败时为null
	 */
	private Connection connection(final String clientId) {
		Connection connection = connections.get(clientId);
		if (connection != null) {
			return connection;
		}
		if (connectionFactory == null) {
			log.error("未找到ActiveMQ的ConnectionFactory（检查spring.activemq.broker-url及ActiveMQ自动配置）");
			return null;
		}
		try {
			connection = connectionFactory.createConnection();
			// JMS requires the client ID to be set right after the connection is created, before
			// any other call on it, so this step must stay first.
			connection.setClientID(clientId);
			connection.setExceptionListener(e -> log.error("ActiveMQ连接异常，clientId[" + clientId + "]：" + e.getMessage()));
			connection.start();
			// The connection is cached only after start succeeds, so a failed attempt leaves no
			// entry and the next open for this clientId tries again.
			connections.put(clientId, connection);
			log.info("已连接ActiveMQ，clientId[{}]", clientId);
			return connection;
		} catch (JMSException e) {
			log.error("连接ActiveMQ失败，clientId[" + clientId + "]：" + e.getMessage());
			close(connection);
			return null;
		}
	}

	private static void close(Connection connection) {
		if (connection != null) {
			try {
				connection.close();
			} catch (JMSException e) {
				log.warn("关闭ActiveMQ连接失败：" + e.getMessage());
			}
		}
	}

	/**
	 * 一个持久订阅
	 */
	private static class Subscription {

		private final String topic;

		private final String clientId;

		private final MessageListener listener;

		private final SessionAwareMessageListener<? extends Message> sessionAwareListener;

		Subscription(String topic, String clientId, MessageListener listener,
				SessionAwareMessageListener<? extends Message> sessionAwareListener) {
			this.topic = topic;
			this.clientId = clientId;
			this.listener = listener;
			this.sessionAwareListener = sessionAwareListener;
		}

		/**
		 * 交给消费者的监听器：SessionAware监听器带上会话调用，异常时回滚（消息重投）
		 */
		@SuppressWarnings({ "unchecked", "rawtypes" })
		MessageListener messageListener(final Session session) {
			// A plain listener is handed over unchanged and runs on the auto-acknowledge session.
			if (sessionAwareListener == null) {
				return listener;
			}
			final SessionAwareMessageListener target = sessionAwareListener;
			return message -> {
				try {
					// Nothing is committed here on a normal return; the listener has to commit the
					// session itself.
					target.onMessage(message, session);
				} catch (Exception e) {
					log.error("处理主题[" + topic + "]消息异常：" + e.getMessage(), e);
					try {
						// Any exception from the listener rolls back the session's current
						// transaction, including a ClassCastException from the raw call when the
						// message type does not match.
						session.rollback();
					} catch (JMSException ex) {
						log.error("回滚主题[" + topic + "]消息失败：" + ex.getMessage());
					}
				}
			};
		}
	}
}
