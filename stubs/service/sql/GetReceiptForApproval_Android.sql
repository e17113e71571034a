-- Receipts of scheme SchemeId waiting for approval (ReceiptApproval).
SELECT r.RecptNo, r.ManualRecptNo, FORMATDATETIME(r.RecptDt, 'dd/MM/yyyy') AS RecptDt, r.PayBy, r.CheqNo,
  FORMATDATETIME(r.CheqDt, 'dd/MM/yyyy') AS CheqDt, r.BnkNm, r.BnkBranch, r.BasicAmt, r.STAmt AS STAmtTot, r.RecptTotal,
  c.CustName AS custName, c.CustName AS CustomerName, c.CustId AS custid, c.custAlias, c.ApplicationNo, r.CompId,
  r.CreatedBy, r.PayAgainst AS Purpose, r.Remark, r.IsEscrowReceipt, r.IsApproved
FROM Receipt r JOIN Customer c ON c.CustId = r.CustId
WHERE CAST(r.SchemeId AS VARCHAR) = :SchemeId AND r.IsApproved = FALSE
ORDER BY r.RecptNo;
